// Stand-in for Ars Nouveau's ModPotions.
package com.hollingsworth.arsnouveau.setup.registry;
import net.minecraft.core.registries.*;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.registries.*;
import static net.minecraft.world.effect.MobEffectCategory.*;
public class ModPotions {
  public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "ars_nouveau");
  public static final DeferredHolder<MobEffect, MobEffect> BLAST_EFFECT = effect("blasting", HARMFUL);
  public static final DeferredHolder<MobEffect, MobEffect> SNARE_EFFECT = effect("snare", HARMFUL);
  public static final DeferredHolder<MobEffect, MobEffect> FREEZING_EFFECT = effect("freezing", HARMFUL);
  public static final DeferredHolder<MobEffect, MobEffect> SHOCKED_EFFECT = effect("shocked", HARMFUL);
  public static final DeferredHolder<MobEffect, MobEffect> HEX_EFFECT = effect("hex", HARMFUL);
  public static final DeferredHolder<MobEffect, MobEffect> SOAKED_EFFECT = effect("soaked", HARMFUL);
  private static DeferredHolder<MobEffect, MobEffect> effect(String name, MobEffectCategory category) { return EFFECTS.register(name, () -> new MobEffect(category, 0)); }
}
