/*
 * Holds the tunable settings for bandeau effects as mutable static fields with built-in defaults,
 * which init() overwrites from Config. Code that reads them before init() runs sees the defaults.
 * The helpers build effect instances with the configured duration, drop banlisted effects, read
 * the potion data component stored on a disc (charges and contents), and spend a charge while
 * notifying the player's client.
 */
package dev.f1337.ars_musique.lib;

import com.hollingsworth.arsnouveau.common.items.data.MultiPotionContents;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.network.NetworkManager;
import dev.f1337.ars_musique.network.bandeau.DecrementDiscPotionChargesPacket;
import dev.f1337.ars_musique.setup.config.Config;
import dev.f1337.ars_musique.util.DatagenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Unmodifiable;

public class BardsBandeauEffectsConfig {
    /**
     * Entries are matched exactly against Holder.getRegisteredName, so they must be full
     * namespaced ids.
     */
    public static List<? extends String> EFFECT_BANLIST = new ArrayList<>(List.of(
            "ars_nouveau:blasting",
            "ars_nouveau:snare",
            "minecraft:saturation"
    ));
    public static int EFFECT_LENGTH_IN_SECONDS = 7;
    /**
     * This is computed once at class load (7 × 20 = 140 ticks). init() sets the tick value
     * directly from Config, so changing the seconds field afterwards does not update it.
     */
    public static int EFFECT_LENGTH_IN_TICKS = EFFECT_LENGTH_IN_SECONDS * 20; // 7 seconds
    /**
     * An amplifier of 0 is level I.
     */
    public static int EFFECT_STRENGTH = 0;
    public static int MAX_MONSTERS_AFFECTED = 10;
    public static int MAX_PLAYERS_AFFECTED = 5;
    public static float MONSTER_RANGE = 8.0f;
    public static float PLAYER_RANGE = 20.0f;

    /**
     * Copies each Config value into the matching static field, including the ticks value, which is
     * read as a plain field rather than through get().
     */
    public static void init() {
        EFFECT_BANLIST = Config.EFFECT_BANLIST.get();
        EFFECT_LENGTH_IN_TICKS = Config.EFFECT_LENGTH_IN_TICKS;
        EFFECT_STRENGTH = Config.EFFECT_STRENGTH.get();
        MAX_MONSTERS_AFFECTED = Config.MAX_MONSTERS_AFFECTED.get();
        MAX_PLAYERS_AFFECTED = Config.MAX_PLAYERS_AFFECTED.get();
        MONSTER_RANGE = Config.MONSTER_RANGE.get().floatValue();
        PLAYER_RANGE = Config.PLAYER_RANGE.get().floatValue();
    }

    public static void addEffectToList(Holder<MobEffect> effect, List<Holder<MobEffect>> list) {
        String location = effect.getRegisteredName();
        // During data generation the banlist is ignored, so every effect is kept.
        if (DatagenUtil.isDatagen() || !EFFECT_BANLIST.contains(location)) {
            list.add(effect);
        }
    }

    public static MobEffectInstance createEffectInstance(Holder<MobEffect> effect) {
        return createEffectInstance(effect, EFFECT_STRENGTH);
    }

    public static MobEffectInstance createEffectInstance(Holder<MobEffect> effect, int amplifier) {
        int effectLength = EFFECT_LENGTH_IN_TICKS;

        // The holder is compared by reference. With the default length, night vision lasts 140 +
        // 220 = 360 ticks.
        if (effect == MobEffects.NIGHT_VISION) {
            effectLength = EFFECT_LENGTH_IN_TICKS + 220;
        }

        return new MobEffectInstance(effect, effectLength, amplifier);
    }

    /**
     * Does nothing when the stack has no potion component. Otherwise it stores a new component
     * with the charges reduced by one and clamped at 0, so 0 stays 0. The client packet is sent
     * only when the entity is a ServerPlayer.
     */
    public static void decrementPotionChargesRemaining(ItemStack stack, LivingEntity player) {
        MultiPotionContents potion = stack.get(DataComponentRegistry.MULTI_POTION);

        if (potion == null) return;

        int newCharges = Math.max(0, potion.charges() - 1);

        ArsMusique.LOGGER.info("server decrement potion charges with {}, to {}", potion, newCharges);
        stack.set(DataComponentRegistry.MULTI_POTION, potion.withCharges(newCharges));

        if (player instanceof ServerPlayer serverPlayer) {
            NetworkManager.sendToPlayerClient(new DecrementDiscPotionChargesPacket(), serverPlayer);
        }
    }

    /**
     * Builds a new list that keeps the given order but leaves out banned effects; the list may end
     * up empty.
     */
    public static @NotNull Map.@Unmodifiable Entry<String, List<Holder<MobEffect>>> effectsEntry(String key, @NotNull List<Holder<MobEffect>> effects) {
        List<Holder<MobEffect>> allowedEffects = new ArrayList<>();

        for (Holder<MobEffect> effect : effects) {
            addEffectToList(effect, allowedEffects);
        }

        return Map.entry(key, allowedEffects);
    }

    /**
     * This does not check charges; the caller does. Each allowed effect is rebuilt with the
     * configured duration while keeping the potion's amplifier.
     */
    public static List<MobEffectInstance> getEffectInstancesForPotion(ItemStack disc, List<MobEffectCategory> allowedCategories) {
        List<MobEffectInstance> effects = new ArrayList<>();
        MultiPotionContents potionProvider = disc.get(DataComponentRegistry.MULTI_POTION);

        if (potionProvider == null) return effects;

        PotionContents contents = potionProvider.contents();

        for (MobEffectInstance effectInstance : contents.getAllEffects()) {
            if (!allowedCategories.contains(effectInstance.getEffect().value().getCategory()))
                continue;
            effects.add(createEffectInstance(effectInstance.getEffect(), effectInstance.getAmplifier()));
        }

        return effects;
    }

    public static int getPotionChargesRemaining(ItemStack disc) {
        MultiPotionContents potionProvider = disc.get(DataComponentRegistry.MULTI_POTION);
        return potionProvider == null ? 0 : potionProvider.charges(); // Return 0 charges if no potion is in the disc
    }

    /**
     * Unlike getEffectInstancesForPotion, this checks charges itself and returns an empty list at
     * 0 charges. It returns only the effect holders, without duration or amplifier.
     */
    public static List<Holder<MobEffect>> getPotionEffectsForDisc(ItemStack disc, List<MobEffectCategory> allowedCategories) {
        List<Holder<MobEffect>> effects = new ArrayList<>();
        MultiPotionContents potionProvider = disc.get(DataComponentRegistry.MULTI_POTION);

        if (potionProvider == null) return effects;

        if (potionProvider.charges() > 0) {
            for (MobEffectInstance effectInstance : potionProvider.contents().getAllEffects()) {
                if (!allowedCategories.contains(effectInstance.getEffect().value().getCategory()))
                    continue;
                effects.add(effectInstance.getEffect());
            }
        }

        return effects;
    }

    public static boolean isClient(Entity entity) {
        return entity.getCommandSenderWorld().isClientSide();
    }
}
