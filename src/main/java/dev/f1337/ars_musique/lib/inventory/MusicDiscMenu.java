/*
 * Chest-style menu. It has rows of nine disc-only slots at the top, then the player's 27 inventory
 * slots and the hotbar. Slot indices run through the disc slots first, then the player's.
 * Shift-clicking moves a stack between the disc area and the player area.
 */
package dev.f1337.ars_musique.lib.inventory;

import dev.f1337.ars_musique.registry.MenuRegistry;
import dev.f1337.ars_musique.util.MusicDiscUtil;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class MusicDiscMenu extends AbstractContainerMenu {
    private final int discSlots;

    public MusicDiscMenu(MenuType<?> type, int containerId, Inventory playerInventory, Container container, int rows) {
        super(type, containerId);
        // Number of disc slots, which is the index where the player slots begin. quickMoveStack
        // relies on this boundary.
        this.discSlots = rows * 9;

        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 9; column++) {
                // Disc slots sit on an 18-pixel grid starting at x 8, y 18, with container index
                // column + row × 9.
                addSlot(new Slot(container, column + row * 9, 8 + column * 18, 18 + row * 18) {
                    @Override
                    public boolean mayPlace(ItemStack stack) {
                        // Only music discs may be placed, and moveItemStackTo also honours this
                        // when shift-clicking.
                        return MusicDiscUtil.isMusicDisc(stack);
                    }
                });
            }
        }

        // Example: 3 rows put the inventory at y 85 and the hotbar at y 143.
        int inventoryY = 31 + rows * 18;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Adding 9 skips the hotbar indices 0 to 8 of the player inventory, which are
                // added after the main rows.
                addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, inventoryY + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(playerInventory, column, 8 + column * 18, inventoryY + 58));
        }
    }

    public static MusicDiscMenu threeRows(int containerId, Inventory inventory) {
        // Builds a three-row menu over a fresh empty 27-slot container.
        return new MusicDiscMenu(MenuRegistry.MUSIC_DISC_MENU.get(), containerId, inventory, new SimpleContainer(27), 3);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Disc slots go to the player slots, filled from the end. Player slots go to the disc
        // slots, filled from the start.
        boolean moved = index < discSlots
                ? moveItemStackTo(stack, discSlots, slots.size(), true)
                : moveItemStackTo(stack, 0, discSlots, false);
        if (!moved) {
            // Returning EMPTY when nothing moved ends the shift-click.
            return ItemStack.EMPTY;
        }

        // Setting the slot writes back the shrunken stack and clears it once the stack is used up.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
