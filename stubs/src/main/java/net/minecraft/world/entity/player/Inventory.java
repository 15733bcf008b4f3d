// Stand-in for Minecraft's player Inventory: 36 slots, hotbar first.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
public class Inventory implements Container {
  /**
   * Minecraft's inventory also holds armor and offhand slots, 41 in all.
   */
  private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
  public int getContainerSize() { return items.size(); }
  public ItemStack getItem(int slot) { return items.get(slot); }
  public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
  public void setChanged() {}
}
