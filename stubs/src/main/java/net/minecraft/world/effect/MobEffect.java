// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class MobEffect {
  private final MobEffectCategory category;
  /**
   * The color argument is ignored; Minecraft stores it.
   */
  public MobEffect(MobEffectCategory category, int color) { this.category = category; }
  public MobEffectCategory getCategory() { return category; }
  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
    return "effect." + id.getNamespace() + "." + id.getPath();
  }
}
