/*
 * Starts a full test game and checks what the mod registers. It expects twelve items, the bandeau
 * and eleven discs, shown in the creative tab in registry order. It also checks a data component,
 * a menu, four network payloads, the B key mapping, a screen for the disc menu, and eleven music
 * discs among the rare dungeon loot.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.loot.*;
import dev.f1337.ars_musique.registry.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.registration.*;
import org.junit.jupiter.api.Test;

class ArsMusiqueStartTest {
    @Test
    void theModLoadsWithEverythingItRegisters() {
        // Building a TestGame loads the mod and starts the game, so the registries queried below
        // are filled.
        new TestGame();

        List<String> items = BuiltInRegistries.ITEM.keySet().stream().map(Object::toString).filter(id -> id.startsWith("ars_musique:")).toList();
        assertEquals(12, items.size());
        assertTrue(items.contains("ars_musique:bards_bandeau"));
        assertEquals(11, items.stream().filter(id -> id.startsWith("ars_musique:music_disc_")).count());
        // List equality also compares order, so the tab must list the items in the same order as
        // the filtered registry keys.
        assertEquals(items, ModItems.MUSIQUE_TAB.get().getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());

        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(ArsMusique.prefix("container_inventory")));
        assertNotNull(BuiltInRegistries.MENU.get(ArsMusique.prefix("music_disc_menu")));
        // Set equality fails on any extra or missing payload id, not only on a missing one.
        assertEquals(Set.of(ArsMusique.prefix("bandeau_unequipped"), ArsMusique.prefix("update_disc_potion_charges"),
                ArsMusique.prefix("jukebox_now_playing"), ArsMusique.prefix("show_bandeau_inventory")), PayloadRegistrar.PAYLOADS.keySet());
        // The mapping is expected to be stored as "name=key", with the bandeau inventory hotkey
        // bound to B.
        assertTrue(Launcher.KEY_MAPPINGS.contains("key.ars_musique.head_curio_inventory_hotkey=B"));
        assertTrue(MenuScreens.SCREENS.containsKey(MenuRegistry.MUSIC_DISC_MENU.get()));

        List<ItemStack> loot = DungeonLootTables.RARE_LOOT.stream().map(Supplier::get).toList();
        // Counts only stacks in the music disc tag, so other rare loot does not affect the
        // expected eleven.
        assertEquals(11, loot.stream().filter(stack -> stack.is(Tags.Items.MUSIC_DISCS)).count());

    }
}
