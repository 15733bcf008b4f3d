/*
 * Applies debuffs from a bard to nearby monsters, on the server side only. It collects Monster
 * entities in a box around the bard and gives each one, up to a cap, a list of effects: Weakness
 * every time, the harmful effects of the potion stored in the disc while it has charges, and a
 * fixed set of effects looked up by the spell school string. After the loop it uses one potion
 * charge per call, not one per monster. The focus-to-effects map is built once when the class
 * loads, and its lists pass through the banlist filter at that moment.
 */
package dev.f1337.ars_musique.lib;

import com.hollingsworth.arsnouveau.setup.registry.ModPotions;

import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

public class BardsBandeauDebuffs {
    /**
     * This static final map is built and ban-filtered on first class load, so banlist values set
     * later through the config's init() do not change these lists.
     */
    private static final Map<String, List<Holder<MobEffect>>> focusEffects = focusEffects();

    public static void applyEffectsToNearbyMonsters(@NotNull LivingEntity bard, ItemStack disc, String spellSchool) {
        Level world = bard.getCommandSenderWorld();

        // Returning early on the client means the effects, the charge decrement and its network
        // packet all happen only once, on the server.
        if (world.isClientSide()) {
            return;
        }

        // The box starts as the bard's single block and grows by MONSTER_RANGE on every side, so a
        // range of 8 gives a region 17 blocks across on each axis.
        List<Monster> nearbyMonsters = world.getEntitiesOfClass(Monster.class,
                new AABB(bard.blockPosition()).inflate(BardsBandeauEffectsConfig.MONSTER_RANGE));

        // With no monsters in range the method returns before the charge step, so no potion charge
        // is spent.
        if (nearbyMonsters.isEmpty()) return;

        // The counter goes up after each monster is handled, so the check below stops at exactly
        // MAX_MONSTERS_AFFECTED: with a cap of 10 and 15 monsters in range, 10 are affected. A cap
        // of 0 or less still lets the first monster through.
        int affectedMonsters = 0;
        for (Mob monster : nearbyMonsters) {
            applyEffectsToMonster(monster, disc, spellSchool);

            affectedMonsters++;

            if (affectedMonsters >= BardsBandeauEffectsConfig.MAX_MONSTERS_AFFECTED) {
                break;
            }
        }

        // This check runs after the loop, so every monster in this pulse gets the potion effects
        // before the one charge is spent. A disc without a potion reports 0 charges and is left
        // untouched.
        if (BardsBandeauEffectsConfig.getPotionChargesRemaining(disc) > 0) {
            BardsBandeauEffectsConfig.decrementPotionChargesRemaining(disc, bard);
        }
    }

    private static void applyEffectsToMonster(@NotNull LivingEntity entity, ItemStack disc, String spellSchool) {
        List<MobEffectInstance> effects = new ArrayList<>();

        effects.add(BardsBandeauEffectsConfig.createEffectInstance(MobEffects.WEAKNESS));

        // Potion effects are limited to the harmful category and keep the potion's own amplifier,
        // but they get the configured duration.
        if (BardsBandeauEffectsConfig.getPotionChargesRemaining(disc) > 0) {
            effects.addAll(BardsBandeauEffectsConfig.getEffectInstancesForPotion(disc, List.of(MobEffectCategory.HARMFUL)));
        }

        // Focus effects use the configured strength. A school string that is not a key in the map
        // contributes nothing.
        getEffectsForFocus(spellSchool).forEach(
                effect -> effects.add(BardsBandeauEffectsConfig.createEffectInstance(effect))
        );

        for (MobEffectInstance effect : effects) {
            entity.addEffect(effect);
        }
    }

    /**
     * For a known key this returns the map's own list, so changes a caller makes to it would
     * persist. Any other key gets a fresh empty list.
     */
    public static @NotNull List<Holder<MobEffect>> getEffectsForFocus(String effectKey) {
        List<Holder<MobEffect>> effects = focusEffects.get(effectKey);

        if (effects != null) return effects;
        return new ArrayList<>();
    }

    /**
     * Map.ofEntries throws on duplicate keys, which would fail class initialization. An entry
     * whose effects are all on the banlist ends up with an empty list. The rage lookups fall back
     * to the blast effect when the compatibility helper is given it as the default.
     */
    private static @NotNull @Unmodifiable Map<String, List<Holder<MobEffect>>> focusEffects() {

        return Map.ofEntries(
                // Ars Elemental
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:lesser_air_focus", List.of(
                        MobEffects.MOVEMENT_SLOWDOWN)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:lesser_earth_focus", List.of(
                        MobEffects.POISON)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:lesser_fire_focus", List.of(
                        ModPotions.BLAST_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:lesser_water_focus", List.of(
                        ModPotions.FREEZING_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:air_focus", List.of(
                        MobEffects.MOVEMENT_SLOWDOWN,
                        ModPotions.SHOCKED_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:earth_focus", List.of(
                        MobEffects.POISON,
                        ModPotions.SNARE_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:fire_focus", List.of(
                        ModPotions.BLAST_EFFECT,
                        ArsElementalCompatibility.getEffectRageOrDefault(ModPotions.BLAST_EFFECT))),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:necrotic_focus", List.of(
                        ModPotions.HEX_EFFECT,
                        MobEffects.WITHER)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemental:water_focus", List.of(
                        ModPotions.FREEZING_EFFECT,
                        ModPotions.SOAKED_EFFECT)),

                // Ars Elemancy
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:tempest_focus", List.of(
                        MobEffects.MOVEMENT_SLOWDOWN,
                        ModPotions.FREEZING_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:cinder_focus", List.of(
                        MobEffects.MOVEMENT_SLOWDOWN,
                        ModPotions.BLAST_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:silt_focus", List.of(
                        MobEffects.MOVEMENT_SLOWDOWN,
                        MobEffects.POISON)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:mire_focus", List.of(
                        MobEffects.POISON,
                        ModPotions.FREEZING_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:vapor_focus", List.of(
                        ModPotions.BLAST_EFFECT,
                        ModPotions.FREEZING_EFFECT)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:lava_focus", List.of(
                        ModPotions.BLAST_EFFECT,
                        MobEffects.POISON)),
                BardsBandeauEffectsConfig.effectsEntry("ars_elemancy:elemancer_focus", List.of(
                        ModPotions.SHOCKED_EFFECT,
                        ModPotions.SNARE_EFFECT,
                        ArsElementalCompatibility.getEffectRageOrDefault(ModPotions.BLAST_EFFECT),
                        ModPotions.SOAKED_EFFECT))
        );
    }
}
