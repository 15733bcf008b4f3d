// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;
import java.util.*;
import net.minecraft.world.effect.*;
public record PotionContents(List<MobEffectInstance> customEffects) {
  public static final PotionContents EMPTY = new PotionContents(List.of());
  /**
   * Lacks Minecraft's base potion effects.
   */
  public Iterable<MobEffectInstance> getAllEffects() { return customEffects; }
}
