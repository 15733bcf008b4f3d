/*
 * A single accessor exposes the backing item list of an inventory holder.
 */
package dev.f1337.ars_musique.lib.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface IAccessContainers {
    NonNullList<ItemStack> getItems();
}
