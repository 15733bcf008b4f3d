// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  public final int containerId;
  private final MenuType<?> menuType;
  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.containerId = containerId;
  }
  public MenuType<?> getType() { return menuType; }
  protected Slot addSlot(Slot slot) {
    slots.add(slot);
    return slot;
  }
  public Slot getSlot(int index) { return slots.get(index); }
  public abstract ItemStack quickMoveStack(Player player, int index);
  public abstract boolean stillValid(Player player);
  public void removed(Player player) {}
  /**
   * Makes a single pass that puts the whole stack into the first empty slot it meets; Minecraft
   * first merges into matching stacks, then fills empty slots up to each slot's limit.
   */
  protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
      Slot slot = slots.get(reverse ? end - 1 - i : start + i);
      ItemStack there = slot.getItem();
      if (there.isEmpty() && slot.mayPlace(stack)) {
        slot.set(stack.copy());
        stack.setCount(0);
        moved = true;
      } else if (ItemStack.isSameItemSameComponents(there, stack) && there.getCount() < there.getMaxStackSize()) {
        int amount = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
        there.grow(amount);
        stack.shrink(amount);
        slot.setChanged();
        moved = true;
      }
    }
    return moved;
  }
}
