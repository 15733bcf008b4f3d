// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class LivingEntity extends Entity {
  private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  public LivingEntity(Level level) { super(level); }
  public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  /**
   * Always replaces any existing instance and returns true; Minecraft merges with an existing
   * instance and can refuse the effect.
   */
  public boolean addEffect(MobEffectInstance effect) {
    effects.put(effect.getEffect(), effect);
    return true;
  }
  public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
  public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
  public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
}
