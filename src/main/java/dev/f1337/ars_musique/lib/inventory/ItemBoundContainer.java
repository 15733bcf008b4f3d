/*
 * Opens a MusicDiscMenu over a container whose contents are kept in a data component of an item
 * stack. createMenu copies the stored items in, and a listener writes the whole list back to the
 * stack after every change. T wraps the item list, and componentFactory builds a new T from a
 * list.
 */
package dev.f1337.ars_musique.lib.inventory;

import dev.f1337.ars_musique.registry.MenuRegistry;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class ItemBoundContainer<T extends IAccessContainers> implements MenuProvider {
    private final int size;
    private final ItemStack stack;
    private final Supplier<DataComponentType<T>> componentType;
    private final Function<NonNullList<ItemStack>, T> componentFactory;

    public ItemBoundContainer(int size, ItemStack stack, Supplier<DataComponentType<T>> componentType, Function<NonNullList<ItemStack>, T> componentFactory) {
        this.size = size;
        this.stack = stack;
        this.componentType = componentType;
        this.componentFactory = componentFactory;
    }

    @Override
    public Component getDisplayName() {
        return stack.getHoverName();
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The menu gets size / 9 rows, so size should be a multiple of 9. Example: 27 gives 3
        // rows, while 20 gives 2 rows and leaves two container slots without a menu slot.
        SimpleContainer container = new SimpleContainer(size);
        T stored = stack.get(componentType);
        if (stored != null) {
            // Copies at most size stored items. Extra stored items are ignored, and when fewer are
            // stored the remaining slots stay empty.
            for (int i = 0; i < Math.min(size, stored.getItems().size()); i++) {
                container.setItem(i, stored.getItems().get(i));
            }
        }

        // Each change stores a new component value built from a copy of the container's list, so
        // the stack never shares the live list.
        container.addListener(changed -> stack.set(componentType, componentFactory.apply(NonNullList.copyOf(container.getItems()))));
        return new MusicDiscMenu(MenuRegistry.MUSIC_DISC_MENU.get(), containerId, inventory, container, size / 9);
    }
}
