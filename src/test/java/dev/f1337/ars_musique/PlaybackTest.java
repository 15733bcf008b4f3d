/*
 * Tests the head-curio hotkey's radial menu and the client jukebox. Picking a disc starts
 * playback, and when the sound stops the next disc follows. Without discs the hotkey only prints a
 * message. Emptying the bandeau or unequipping it stops the music, and the tooltip names both
 * hotkeys.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.*;
import com.hollingsworth.arsnouveau.client.registry.ModKeyBindings;
import dev.f1337.ars_musique.lib.*;
import dev.f1337.ars_musique.lib.inventory.*;
import dev.f1337.ars_musique.registry.*;
import dev.f1337.ars_musique.util.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.*;

class PlaybackTest {
    final TestGame game = new TestGame();

    /**
     * Wears the discs on both sides, then opens the radial menu with the hotkey. It expects one
     * slot per disc and picks the first, returning the client jukebox for the client player.
     */
    BardsJukeboxClient playFirstOf(ItemStack... discs) {
        game.wearOnBothSides(discs);
        TestGame.press(ModKeyBindings.HEAD_CURIO_HOTKEY);
        GuiRadialMenu<?> menu = assertInstanceOf(GuiRadialMenu.class, game.mc.screen);
        assertEquals(discs.length, menu.getRadialMenu().slots().size());
        menu.selectItem(0);
        return BardsJukeboxClient.getJukeboxClientForPlayer(game.client);
    }

    @Test
    void aPickedDiscPlaysAndTheNextOneFollowsWhenItEnds() {
        BardsJukeboxClient jukebox = playFirstOf(new ItemStack(ModItems.DAWN.get()), new ItemStack(ModItems.TEA_TIME.get()));
        assertTrue(jukebox.isPlaying());
        assertEquals(0, jukebox.getNowPlayingInventorySlot());

        // Stopping every sound stands for the song ending. Ticking until game time reaches a
        // multiple of 20 gives the client up to 20 ticks to move on to slot 1.
        game.mc.getSoundManager().stop();
        game.tickClientTo(20);
        assertTrue(jukebox.isPlaying());
        assertEquals(1, jukebox.getNowPlayingInventorySlot());
    }

    @Test
    void withoutDiscsTheHotkeyOpensNothingAndSaysSo() {
        game.wearOnBothSides();
        TestGame.press(ModKeyBindings.HEAD_CURIO_HOTKEY);
        assertNull(game.mc.screen);
        // Only this one chat line may appear, and no screen opens.
        assertEquals(List.of("The bandeau holds no music discs."), game.client.messages.stream().map(Component::getString).toList());
    }

    @Test
    void removingThePlayingDiscOrTheBandeauStopsTheMusic() {
        BardsJukeboxClient jukebox = playFirstOf(new ItemStack(ModItems.DAWN.get()));
        ItemStack bandeau = CuriosUtil.bandeauForPlayer(game.client);
        // Swaps in an empty 27-slot inventory. A single level tick must be enough to notice that
        // the playing disc is gone.
        bandeau.set(ModDataComponents.CONTAINER_INVENTORY, new ContainerInventory(NonNullList.withSize(27, ItemStack.EMPTY)));
        game.mc.level.tick();
        assertFalse(jukebox.isPlaying());

        jukebox = playFirstOf(new ItemStack(ModItems.DAWN.get()));
        // Unequips on the server only, then asks the jukebox to re-check directly. The slot resets
        // to -1.
        CuriosApi.getCuriosInventory(game.server).orElseThrow().setEquippedCurio("head", 0, ItemStack.EMPTY);
        jukebox.updateIsPlaying();
        assertFalse(jukebox.isPlaying());
        assertEquals(-1, jukebox.getNowPlayingInventorySlot());
    }

    @Test
    void theTooltipNamesBothHotkeys() {
        List<Component> tooltip = new ArrayList<>();
        // An empty stack and context are enough, so the tooltip text depends only on the key
        // bindings.
        ModItems.BARDS_BANDEAU.get().appendHoverText(ItemStack.EMPTY, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Press V to choose a song from the discs in the bandeau.", "Press B to open the bandeau's disc inventory."),
                tooltip.stream().map(Component::getString).toList());
    }
}
