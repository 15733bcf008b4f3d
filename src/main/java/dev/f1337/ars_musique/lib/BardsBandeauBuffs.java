/*
 * On the server, finds the players around a bard and gives each one, up to a configured count,
 * three kinds of effects: the disc's own effects, the beneficial effects of the disc's potion
 * while charges remain, and the worn focus's effects. One potion charge is then used per play.
 * Effects are keyed by registry id strings, and an unknown id gives an empty list. The same maps
 * feed the song list and the documentation tables.
 */
package dev.f1337.ars_musique.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

import static net.minecraft.world.effect.MobEffects.*;

/**
 * The players' side of the bandeau's effects: each disc's own buffs, the disc's beneficial potion effects and the
 * worn focus's buffs. Like the debuffs, both maps are built once when the class loads.
 */
public class BardsBandeauBuffs {
    /**
     * Both maps are built during class initialization by the factory methods below. A duplicate
     * key or a null effect there makes class loading fail.
     */
    private static final Map<String, List<Holder<MobEffect>>> discEffects = discEffects();
    private static final Map<String, List<Holder<MobEffect>>> focusEffects = focusEffects();

    public static void applyEffectsToNearbyPlayers(@NotNull LivingEntity bard, ItemStack disc, String spellSchool) {
        // The bard's world is read first so the client-side check can stop here before any lookup.
        Level world = bard.getCommandSenderWorld();

        if (world.isClientSide()) {
            // Effects are applied only on the server side.
            return;
        }

        // The box is the bard's one-block cube grown by PLAYER_RANGE on every side, so each axis
        // spans 2 × range + 1 blocks. Example: a range of 10 gives 21 blocks. When the bard is a
        // player, it sits in its own box and counts among the players.
        List<Player> nearbyPlayers = world.getEntitiesOfClass(Player.class,
                new AABB(bard.blockPosition()).inflate(BardsBandeauEffectsConfig.PLAYER_RANGE));

        // With no players found, the method returns here, so no potion charge is used.
        if (nearbyPlayers.isEmpty()) return;

        int affectedPlayers = 0;
        for (Player player : nearbyPlayers) {
            applyEffectsToPlayer(player, disc, spellSchool);

            affectedPlayers++;

            // The count is checked after a player is served, so exactly MAX_PLAYERS_AFFECTED
            // players get effects, taken in list order. Example: a cap of 3 with 5 players serves
            // the first 3. A cap of zero or less still serves the first player.
            if (affectedPlayers >= BardsBandeauEffectsConfig.MAX_PLAYERS_AFFECTED) {
                break;
            }
        }

        // One charge is used per play, not per player. The guard keeps the decrement from running
        // at zero charges.
        if (BardsBandeauEffectsConfig.getPotionChargesRemaining(disc) > 0) {
            BardsBandeauEffectsConfig.decrementPotionChargesRemaining(disc, bard);
        }
    }

    /**
     * Collects all effect instances first, then adds them, in this order: disc, potion, focus. The
     * same effect can come from more than one source, for example the strad disc with the fire
     * focus. The entity's addEffect decides how the repeat combines with the effect already
     * present.
     */
    private static void applyEffectsToPlayer(@NotNull LivingEntity entity, ItemStack disc, String spellSchool) {
        List<MobEffectInstance> effects = new ArrayList<>();

        // Looks the disc up by its item id. Example: minecraft:music_disc_cat gives
        // MOVEMENT_SPEED.
        getEffectsForDisc(BuiltInRegistries.ITEM.getKey(disc.getItem()).toString()).forEach(
                effect -> effects.add(BardsBandeauEffectsConfig.createEffectInstance(effect))
        );

        if (BardsBandeauEffectsConfig.getPotionChargesRemaining(disc) > 0) {
            // Only BENEFICIAL effects of the potion are taken here.
            effects.addAll(BardsBandeauEffectsConfig.getEffectInstancesForPotion(disc, List.of(MobEffectCategory.BENEFICIAL)));
        }

        // An empty spell school, meaning no focus is worn, matches no entry and adds nothing.
        getEffectsForFocus(spellSchool).forEach(
                effect -> effects.add(BardsBandeauEffectsConfig.createEffectInstance(effect))
        );

        for (MobEffectInstance effect : effects) {
            entity.addEffect(effect);
        }
    }

    public static Set<String> getAllSongs() {
        // Only discs listed in the map count as songs. The set comes from an unmodifiable map and
        // cannot be changed.
        return discEffects.keySet();
    }

    public static @NotNull List<Holder<MobEffect>> getEffectsForDisc(String discId) {
        // Never null: an id that is not listed gives an empty list.
        return discEffects.getOrDefault(discId, List.of());
    }

    public static @NotNull List<Holder<MobEffect>> getEffectsForFocus(String focusId) {
        return focusEffects.getOrDefault(focusId, List.of());
    }

    /**
     * Map.ofEntries throws on a duplicate disc id. Any new entry must therefore use a key not
     * already listed.
     */
    private static @NotNull @Unmodifiable Map<String, List<Holder<MobEffect>>> discEffects() {
        return Map.ofEntries(
                // Ars Musique
                entry("ars_musique:music_disc_radio_transmission", NIGHT_VISION, MOVEMENT_SPEED),
                entry("ars_musique:music_disc_written_on_the_body", REGENERATION),
                entry("ars_musique:music_disc_ok_to_dream", SLOW_FALLING, JUMP),
                entry("ars_musique:music_disc_love_is_the_function_of_death", DAMAGE_BOOST),
                entry("ars_musique:music_disc_i_dont_relate_to_sadness", ABSORPTION),
                entry("ars_musique:music_disc_port_columbus", WATER_BREATHING, DOLPHINS_GRACE),
                entry("ars_musique:music_disc_prayer_for_the_living", DAMAGE_RESISTANCE),
                entry("ars_musique:music_disc_tea_time", SATURATION, HEALTH_BOOST),
                entry("ars_musique:music_disc_you_teach_me_the_fine_art_of_dying", DAMAGE_BOOST, DIG_SPEED),
                entry("ars_musique:music_disc_the_morning_after", FIRE_RESISTANCE),
                entry("ars_musique:music_disc_dawn", NIGHT_VISION, LUCK),

                // Minecraft
                entry("minecraft:music_disc_13", NIGHT_VISION),
                entry("minecraft:music_disc_cat", MOVEMENT_SPEED),
                entry("minecraft:music_disc_blocks", DIG_SPEED),
                entry("minecraft:music_disc_chirp", JUMP),
                entry("minecraft:music_disc_far", SLOW_FALLING),
                entry("minecraft:music_disc_mellohi", REGENERATION),
                entry("minecraft:music_disc_strad", DAMAGE_BOOST),
                entry("minecraft:music_disc_pigstep", FIRE_RESISTANCE, DAMAGE_BOOST)
        );
    }

    /**
     * Focus ids must match the full ids that the compatibility classes return for worn curios, or
     * the focus adds nothing.
     */
    private static @NotNull @Unmodifiable Map<String, List<Holder<MobEffect>>> focusEffects() {
        return Map.ofEntries(
                // Ars Elemental
                entry("ars_elemental:air_focus", SLOW_FALLING, MOVEMENT_SPEED),
                entry("ars_elemental:earth_focus", DAMAGE_RESISTANCE, HEALTH_BOOST),
                entry("ars_elemental:fire_focus", FIRE_RESISTANCE, DAMAGE_BOOST),
                entry("ars_elemental:necrotic_focus", ABSORPTION, REGENERATION),
                entry("ars_elemental:water_focus", WATER_BREATHING, DOLPHINS_GRACE),

                // Ars Elemancy
                entry("ars_elemancy:tempest_focus", MOVEMENT_SPEED, WATER_BREATHING),
                entry("ars_elemancy:cinder_focus", FIRE_RESISTANCE, MOVEMENT_SPEED),
                entry("ars_elemancy:silt_focus", DAMAGE_RESISTANCE, SLOW_FALLING),
                entry("ars_elemancy:mire_focus", DAMAGE_RESISTANCE, WATER_BREATHING),
                entry("ars_elemancy:vapor_focus", FIRE_RESISTANCE, WATER_BREATHING),
                entry("ars_elemancy:lava_focus", FIRE_RESISTANCE, DAMAGE_RESISTANCE),
                entry("ars_elemancy:elemancer_focus", DAMAGE_BOOST, DAMAGE_RESISTANCE)
        );
    }

    @SafeVarargs
    private static Map.Entry<String, List<Holder<MobEffect>>> entry(String key, Holder<MobEffect>... effects) {
        // List.of copies the varargs into an unmodifiable list and throws if any effect is null.
        return BardsBandeauEffectsConfig.effectsEntry(key, List.of(effects));
    }
}
