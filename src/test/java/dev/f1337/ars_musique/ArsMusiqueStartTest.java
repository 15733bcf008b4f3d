package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hollingsworth.arsnouveau.api.loot.DungeonLootTables;

import dev.f1337.ars_musique.registry.ClientEventsHandler;
import dev.f1337.ars_musique.registry.MenuRegistry;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

class ArsMusiqueStartTest {
    @Test
    void theModLoadsWithEverythingItRegisters() {
        new TestGame();

        List<String> items = BuiltInRegistries.ITEM.keySet().stream().map(Object::toString).filter(id -> id.startsWith("ars_musique:")).toList();
        assertEquals(12, items.size());
        assertTrue(items.contains("ars_musique:bards_bandeau"));
        assertEquals(11, items.stream().filter(id -> id.startsWith("ars_musique:music_disc_")).count());
        assertEquals(items, ModItems.MUSIQUE_TAB.get().getDisplayItems().stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());

        assertNotNull(BuiltInRegistries.DATA_COMPONENT_TYPE.get(ArsMusique.prefix("container_inventory")));
        assertNotNull(BuiltInRegistries.MENU.get(ArsMusique.prefix("music_disc_menu")));
        assertEquals(Set.of(ArsMusique.prefix("bandeau_unequipped"), ArsMusique.prefix("update_disc_potion_charges"),
                ArsMusique.prefix("jukebox_now_playing"), ArsMusique.prefix("show_bandeau_inventory")), PayloadRegistrar.PAYLOADS.keySet());
        assertTrue(Launcher.KEY_MAPPINGS.contains("key.ars_musique.head_curio_inventory_hotkey=B"));
        assertTrue(MenuScreens.SCREENS.containsKey(MenuRegistry.MUSIC_DISC_MENU.get()));

        List<ItemStack> loot = DungeonLootTables.RARE_LOOT.stream().map(Supplier::get).toList();
        assertEquals(11, loot.stream().filter(stack -> stack.is(Tags.Items.MUSIC_DISCS)).count());

        // Mod-bus listeners are refused by the game bus, so they must name the mod bus.
        assertThrows(IllegalArgumentException.class, () -> NeoForge.EVENT_BUS.register(ClientEventsHandler.class));
    }
}
