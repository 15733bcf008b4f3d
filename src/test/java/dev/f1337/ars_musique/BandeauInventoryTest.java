/*
 * Tests the bandeau's disc storage from three ways in. Using the bandeau opens a 27-slot disc menu
 * that writes back into its data component on close. The inventory hotkey works only while a
 * bandeau is worn. A crouching use from the main hand equips the bandeau instead of opening the
 * menu.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import dev.f1337.ars_musique.client.gui.screens.inventory.*;
import dev.f1337.ars_musique.lib.inventory.*;
import dev.f1337.ars_musique.registry.*;
import dev.f1337.ars_musique.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class BandeauInventoryTest {
    /**
     * JUnit makes a new instance per test method by default, so each test starts from its own
     * fresh game.
     */
    final TestGame game = new TestGame();

    @Test
    void usingTheBandeauOpensItsDiscMenuWhichKeepsDiscsOnIt() {
        ItemStack bandeau = new ItemStack(ModItems.BARDS_BANDEAU.get());
        game.server.setItemInHand(InteractionHand.MAIN_HAND, bandeau);
        TestGame.use(game.server, InteractionHand.MAIN_HAND);

        MusicDiscMenu menu = assertInstanceOf(MusicDiscMenu.class, game.server.containerMenu);
        // Slots whose container is not the player's inventory are the bandeau's own; exactly 27
        // are expected.
        assertEquals(27, menu.slots.stream().filter(slot -> !(slot.container instanceof Inventory)).count());
        assertInstanceOf(MusicDiscContainerScreen.class, game.mc.screen);
        Slot first = menu.getSlot(0);
        // The disc slots refuse a bandeau, so a bandeau can never be stored inside another.
        assertFalse(first.mayPlace(new ItemStack(ModItems.BARDS_BANDEAU.get())));
        ItemStack disc = new ItemStack(ModItems.TEA_TIME.get());
        assertTrue(first.mayPlace(disc));
        first.set(disc);
        game.server.closeContainer();
        // assertSame shows that closing the menu stores the very same stack object in the
        // component, not a copy.
        assertSame(disc, bandeau.get(ModDataComponents.CONTAINER_INVENTORY).getStackInSlot(0));

        // Opened again it shows the disc; shift-click moves it to the player's inventory and back.
        TestGame.use(game.server, InteractionHand.MAIN_HAND);
        MusicDiscMenu again = (MusicDiscMenu) game.server.containerMenu;
        assertSame(disc, again.getSlot(0).getItem());
        // Shift-clicking a disc slot moves the disc out. The stack is expected to land at player
        // inventory index 8.
        again.quickMoveStack(game.server, 0);
        assertTrue(bandeau.get(ModDataComponents.CONTAINER_INVENTORY).getStackInSlot(0).isEmpty());
        assertEquals(ModItems.TEA_TIME.get(), game.server.getInventory().getItem(8).getItem());
        // The menu lists the 27 disc slots, then the 27 main-inventory slots, then the hotbar.
        // Player inventory index 8 is therefore menu slot 27 + 27 + 8 = 62, and shift-clicking it
        // sends the disc back to disc slot 0.
        again.quickMoveStack(game.server, 62);
        assertEquals(ModItems.TEA_TIME.get(), bandeau.get(ModDataComponents.CONTAINER_INVENTORY).getStackInSlot(0).getItem());
    }

    @Test
    void theInventoryKeyOpensTheWornBandeauOnly() {
        TestGame.press(ModKeyBindings.OPEN_BANDEAU_INVENTORY);
        // With no bandeau worn the key must open no menu at all.
        assertNull(game.server.containerMenu);

        // wear fills disc slots from index 0, so DAWN is expected in menu slot 0.
        TestGame.wear(game.server, new ItemStack(ModItems.DAWN.get()));
        TestGame.press(ModKeyBindings.OPEN_BANDEAU_INVENTORY);
        assertEquals(ModItems.DAWN.get(), game.server.containerMenu.getSlot(0).getItem().getItem());
        assertInstanceOf(MusicDiscContainerScreen.class, game.mc.screen);
    }

    @Test
    void aCrouchingUseFromTheMainHandPutsTheBandeauOnTheHead() {
        // The shift key stays down for both uses below, so only the hand differs between them.
        game.server.setShiftKeyDown(true);
        game.server.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.BARDS_BANDEAU.get()));
        TestGame.use(game.server, InteractionHand.OFF_HAND);
        // An off-hand crouching use must not equip the bandeau.
        assertTrue(CuriosUtil.bandeauForPlayer(game.server).isEmpty());

        game.server.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BARDS_BANDEAU.get()));
        // Closes any menu the off-hand use may have opened, so the later null check reflects only
        // the main-hand use.
        game.server.closeContainer();
        TestGame.use(game.server, InteractionHand.MAIN_HAND);
        assertFalse(CuriosUtil.bandeauForPlayer(game.server).isEmpty());
        // Equipping moves the stack out of the hand, so the hand ends up empty.
        assertTrue(game.server.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        assertNull(game.server.containerMenu);
    }
}
