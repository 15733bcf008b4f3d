// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import static net.minecraft.world.effect.MobEffectCategory.*;
public class MobEffects {
  public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", BENEFICIAL);
  public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", HARMFUL);
  public static final Holder<MobEffect> DIG_SPEED = register("haste", BENEFICIAL);
  public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", BENEFICIAL);
  public static final Holder<MobEffect> JUMP = register("jump_boost", BENEFICIAL);
  public static final Holder<MobEffect> REGENERATION = register("regeneration", BENEFICIAL);
  public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", BENEFICIAL);
  public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", BENEFICIAL);
  public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing", BENEFICIAL);
  public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", BENEFICIAL);
  public static final Holder<MobEffect> WEAKNESS = register("weakness", HARMFUL);
  public static final Holder<MobEffect> POISON = register("poison", HARMFUL);
  public static final Holder<MobEffect> WITHER = register("wither", HARMFUL);
  public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost", BENEFICIAL);
  public static final Holder<MobEffect> ABSORPTION = register("absorption", BENEFICIAL);
  public static final Holder<MobEffect> SATURATION = register("saturation", BENEFICIAL);
  public static final Holder<MobEffect> LUCK = register("luck", BENEFICIAL);
  public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", BENEFICIAL);
  public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace", BENEFICIAL);
  /**
   * Every effect here is a plain MobEffect with color 0, unlike Minecraft's per-effect colors and
   * attribute modifiers, and only the effects listed above exist.
   */
  private static Holder<MobEffect> register(String name, MobEffectCategory category) {
    return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect(category, 0));
  }
}
