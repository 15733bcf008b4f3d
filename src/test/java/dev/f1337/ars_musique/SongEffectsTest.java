/*
 * Tests what a playing song does. The wearer and nearby players get its buffs plus the disc's
 * beneficial potion effects, and nearby monsters get its debuffs plus the harmful ones. Each side
 * spends a charge, and the client's copy follows. It also checks the caps on affected entities,
 * the duration of night vision, the effect of a worn focus, and reading the config file into the
 * effect settings.
 */
package dev.f1337.ars_musique;

import static dev.f1337.ars_musique.lib.BardsBandeauEffectsConfig.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.*;
import com.hollingsworth.arsnouveau.client.registry.ModKeyBindings;
import com.hollingsworth.arsnouveau.common.items.data.*;
import com.hollingsworth.arsnouveau.setup.registry.*;
import dev.f1337.ars_musique.lib.*;
import dev.f1337.ars_musique.lib.inventory.*;
import dev.f1337.ars_musique.registry.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.*;
import top.theillusivec4.curios.api.*;

class SongEffectsTest {
    final TestGame game = new TestGame();

    /**
     * Regeneration with amplifier 1 is beneficial and poison is harmful, so the two should land on
     * different targets.
     */
    static ItemStack dipped(int charges) {
        ItemStack disc = new ItemStack(ModItems.DAWN.get());
        disc.set(DataComponentRegistry.MULTI_POTION, new MultiPotionContents(charges, new PotionContents(List.of(
                new MobEffectInstance(REGENERATION, 900, 1), new MobEffectInstance(POISON, 900, 0))), 10));
        return disc;
    }

    <T extends LivingEntity> T spawn(T entity, double x) {
        entity.setPos(x, 0, 0);
        game.level.addFreshEntity(entity);
        return entity;
    }

    static int charges(Player player) {
        return BandeauInventoryUtil.getPlayerInventory(player).getStackInSlot(0).get(DataComponentRegistry.MULTI_POTION).charges();
    }

    @Test
    void aPlayingSongBuffsPlayersDebuffsNearMonstersAndSpendsChargesOnBothSides() {
        game.wearOnBothSides(dipped(4));
        // The friend is at 5 and the near monster at 3 should be reached, while the monster at 40
        // should be out of range.
        Player friend = spawn(new ServerPlayer(game.level), 5);
        Monster near = spawn(new Monster(game.level), 3);
        Monster far = spawn(new Monster(game.level), 40);
        TestGame.press(ModKeyBindings.HEAD_CURIO_HOTKEY);
        ((GuiRadialMenu<?>) game.mc.screen).selectItem(0);

        // Ticks until game time is a multiple of the effect length, so the song's effects have
        // been applied at least once.
        game.tickClientTo(EFFECT_LENGTH_IN_TICKS);
        assertTrue(game.server.hasEffect(NIGHT_VISION) && game.server.hasEffect(REGENERATION) && !game.server.hasEffect(POISON));
        assertTrue(friend.hasEffect(LUCK) && friend.getEffect(REGENERATION).getAmplifier() == 1);
        assertTrue(near.hasEffect(WEAKNESS) && near.hasEffect(POISON) && !near.hasEffect(REGENERATION));
        assertTrue(far.getActiveEffects().isEmpty());
        // The players' side and the monsters' side each spent a charge; the client's copy followed.
        assertEquals(2, charges(game.server));
        assertEquals(2, charges(game.client));
    }

    @Test
    void capsBanlistFocusNightVisionAndSpentCharges() {
        game.wearOnBothSides(dipped(0), new ItemStack(ModItems.TEA_TIME.get()));
        Monster first = spawn(new Monster(game.level), 2);
        Monster second = spawn(new Monster(game.level), -2);
        Player friend = spawn(new ServerPlayer(game.level), 4);
        BardsJukeboxServer jukebox = BardsJukeboxServer.getJukeboxServerForPlayer(game.server);
        // The caps are shared statics, so they are saved and restored in finally to keep other
        // tests on the defaults even if this one fails.
        int maxMonsters = MAX_MONSTERS_AFFECTED, maxPlayers = MAX_PLAYERS_AFFECTED;
        MAX_MONSTERS_AFFECTED = 1;
        MAX_PLAYERS_AFFECTED = 1;
        try {
            // Slot 0 holds a DAWN disc with zero charges, so only the song's own effects can
            // apply.
            jukebox.applyEffects(game.server, 0);
        } finally {
            MAX_MONSTERS_AFFECTED = maxMonsters;
            MAX_PLAYERS_AFFECTED = maxPlayers;
        }
        // Both monsters are 2 blocks away, so the cap of 1 is decided by search order, not
        // distance; the first spawned is expected.
        assertTrue(first.hasEffect(WEAKNESS) && !second.hasEffect(WEAKNESS));
        assertTrue(game.server.hasEffect(NIGHT_VISION) && !friend.hasEffect(NIGHT_VISION));
        // Night vision lasts the effect length plus 220 ticks.
        assertEquals(EFFECT_LENGTH_IN_TICKS + 220, game.server.getEffect(NIGHT_VISION).getDuration());
        // With zero charges neither the harmful nor the beneficial potion effect is given.
        assertFalse(first.hasEffect(POISON) || game.server.hasEffect(REGENERATION));

        // A water focus in the an_focus slot changes the TEA_TIME disc in slot 1. It gives health
        // boost instead of saturation, plus water breathing for the player and freezing for
        // monsters.
        CuriosApi.getCuriosInventory(game.server).orElseThrow().setEquippedCurio("an_focus", 0,
                new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("ars_elemental:water_focus"))));
        jukebox.applyEffects(game.server, 1);
        assertTrue(game.server.hasEffect(HEALTH_BOOST) && !game.server.hasEffect(SATURATION));
        assertTrue(game.server.hasEffect(WATER_BREATHING) && second.hasEffect(ModPotions.FREEZING_EFFECT));
    }

    @Test
    void theConfigFileSetsTheEffects(@TempDir Path folder) throws Exception {
        // Bans weakness, sets 3 seconds, and gives a strength outside the spec's 0..255 range.
        Files.writeString(folder.resolve("ars_musique-common.toml"),
                "effectBanlist = [\"minecraft:weakness\"]\neffectLengthInSeconds = 3\neffectStrength = -1\n");
        try {
            Launcher.loadConfigs(folder);
            // 3 seconds × 20 = 60 ticks.
            assertEquals(60, createEffectInstance(WEAKNESS).getDuration());
            // The out-of-range -1 is expected to end up as 0.
            assertEquals(0, EFFECT_STRENGTH);
            List<Holder<MobEffect>> kept = new ArrayList<>();
            // The banned weakness is dropped and saturation kept.
            addEffectToList(WEAKNESS, kept);
            addEffectToList(SATURATION, kept);
            assertEquals(List.of(SATURATION), kept);
        } finally {
            // Loading from a folder with no file brings back the defaults, even if an assertion
            // fails.
            Launcher.loadConfigs(folder.resolve("none"));
        }
        // The default length is 140 ticks, which is 7 seconds at 20 ticks per second.
        assertEquals(140, EFFECT_LENGTH_IN_TICKS);
    }
}
