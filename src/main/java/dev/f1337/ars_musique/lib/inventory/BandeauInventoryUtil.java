/*
 * Reads and opens the 27-slot storage held on the bandeau a player wears. The worn stack's
 * CONTAINER_INVENTORY data component supplies the items, and openContainer opens a menu bound to a
 * given stack on the server only.
 */
package dev.f1337.ars_musique.lib.inventory;

import dev.f1337.ars_musique.registry.ModDataComponents;
import dev.f1337.ars_musique.util.CuriosUtil;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BandeauInventoryUtil {
    /**
     * Slot count, used both as the default list's capacity and as the size of the menu opened by
     * openContainer.
     */
    public static final int inventorySize = 27;

    public static ContainerInventory getPlayerInventory(Player player) {
        ItemStack stack = CuriosUtil.bandeauForPlayer(player);

        // When the worn stack has no inventory component, a new ContainerInventory over an empty
        // list is returned, so callers get a value rather than null.
        return stack.getOrDefault(ModDataComponents.CONTAINER_INVENTORY, new ContainerInventory(NonNullList.createWithCapacity(inventorySize)));
    }

    public static void openContainer(Level level, Player player, ItemStack stack) {
        // A client-side call does nothing, so the menu is only opened by the server.
        if (level.isClientSide) {
            return;
        }

        player.openMenu(new ItemBoundContainer<>(inventorySize, stack, ModDataComponents.CONTAINER_INVENTORY, ContainerInventory::new));
    }
}
