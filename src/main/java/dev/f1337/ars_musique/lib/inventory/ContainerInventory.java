/*
 * An immutable record wraps the list of stacks stored as the bandeau's inventory component. It
 * supplies a codec for saved data and a stream codec for network sync, with slot helpers over the
 * list.
 */
package dev.f1337.ars_musique.lib.inventory;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public record ContainerInventory(NonNullList<ItemStack> items) implements IAccessContainers {
    /**
     * Decodes through a NonNullList codec of optional stacks, so empty slots round-trip, and
     * encodes from getItems().
     */
    public static final Codec<ContainerInventory> CODEC = NonNullList.codecOf(ItemStack.OPTIONAL_CODEC).xmap(ContainerInventory::new, ContainerInventory::getItems);
    /**
     * Reads a plain list of optional stacks, copies it into a NonNullList with
     * NonNullList::copyOf, then wraps it; encoding goes the other way through getItems().
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ContainerInventory> STREAM_CODEC = ItemStack.OPTIONAL_STREAM_CODEC.apply(ByteBufCodecs.list()).map(NonNullList::copyOf, Function.identity()).map(ContainerInventory::new, ContainerInventory::getItems);

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    public int getSlots() {
        return items.size();
    }

    /**
     * Delegates to List.get, so an index outside 0 to getSlots()-1 throws rather than returning an
     * empty stack.
     */
    public @NotNull ItemStack getStackInSlot(int i) {
        return items.get(i);
    }

    /**
     * True only when the list has no entries; a list of 27 empty stacks gives false.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
