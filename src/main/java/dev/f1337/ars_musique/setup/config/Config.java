/*
 * Defines the NeoForge config spec for the bandeau's effects, with defaults taken from
 * BardsBandeauEffectsConfig and bounds enforced by the spec. It subscribes on the mod bus and
 * reacts to load and reload events. On each one it refreshes the derived tick length and then
 * calls BardsBandeauEffectsConfig.init. All values are defined on one shared builder, in
 * declaration order, before SPEC is built.
 */
package dev.f1337.ars_musique.setup.config;

import dev.f1337.ars_musique.lib.BardsBandeauEffectsConfig;

import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "ars_musique", bus = EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Declared first because static fields initialise in source order, and every define call below
     * needs this builder to exist already.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * The list may be empty. Only String entries pass validation, and new entries start as "".
     * List.copyOf gives an unmodifiable default list and throws if a default entry is null.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> EFFECT_BANLIST = BUILDER
            .comment("Effects the bandeau never gives, as namespace:path")
            .defineListAllowEmpty("effectBanlist", List.copyOf(BardsBandeauEffectsConfig.EFFECT_BANLIST), () -> "", entry -> entry instanceof String);
    /**
     * Bounded to 1..3600 seconds, so the tick value derived from it ranges from 20 to 72000 and
     * cannot overflow an int.
     */
    public static final ModConfigSpec.IntValue EFFECT_LENGTH_IN_SECONDS = BUILDER
            .defineInRange("effectLengthInSeconds", BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_SECONDS, 1, 3600);
    public static final ModConfigSpec.IntValue EFFECT_STRENGTH = BUILDER
            .defineInRange("effectStrength", BardsBandeauEffectsConfig.EFFECT_STRENGTH, 0, 255);
    public static final ModConfigSpec.IntValue MAX_MONSTERS_AFFECTED = BUILDER
            .defineInRange("maxMonstersAffected", BardsBandeauEffectsConfig.MAX_MONSTERS_AFFECTED, 0, 1000);
    public static final ModConfigSpec.IntValue MAX_PLAYERS_AFFECTED = BUILDER
            .defineInRange("maxPlayersAffected", BardsBandeauEffectsConfig.MAX_PLAYERS_AFFECTED, 0, 1000);
    public static final ModConfigSpec.DoubleValue MONSTER_RANGE = BUILDER
            .defineInRange("monsterRange", (double) BardsBandeauEffectsConfig.MONSTER_RANGE, 0.0, 128.0);
    public static final ModConfigSpec.DoubleValue PLAYER_RANGE = BUILDER
            .defineInRange("playerRange", (double) BardsBandeauEffectsConfig.PLAYER_RANGE, 0.0, 128.0);
    /**
     * Must stay after every define call, because values defined after build would not be part of
     * SPEC.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Mutable mirror of the length in ticks. It holds the library default until the first load or
     * reload event overwrites it in apply.
     */
    public static int EFFECT_LENGTH_IN_TICKS = BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS;

    @SubscribeEvent
    public static void onLoad(ModConfigEvent.Loading event) {
        apply(event);
    }

    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading event) {
        apply(event);
    }

    private static void apply(ModConfigEvent event) {
        // Loading and reloading events fire for every config of the mod. This identity check
        // limits the work to this spec.
        if (event.getConfig().getSpec() == SPEC) {
            // 20 ticks per second, so a configured 3 seconds gives 60 ticks.
            EFFECT_LENGTH_IN_TICKS = EFFECT_LENGTH_IN_SECONDS.get() * 20;
            // Runs after the tick field is refreshed, so anything init reads from that field
            // already sees the new value.
            BardsBandeauEffectsConfig.init();
        }
    }
}
