// Stand-in for Ars Nouveau's potion jar block entity.
package com.hollingsworth.arsnouveau.common.block.tile;
import net.minecraft.core.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.entity.*;
public class PotionJarTile extends BlockEntity {
  private PotionContents data = PotionContents.EMPTY;
  private int amount;
  /**
   * Takes only a position here, while Minecraft block entities are also constructed with a block
   * state.
   */
  public PotionJarTile(BlockPos pos) { super(pos); }
  public int getAmount() { return amount; }
  public int getMaxFill() { return 10000; }
  public PotionContents getData() { return data; }
  public boolean canAccept(PotionContents contents, int amount) { return (this.amount == 0 || data.equals(contents)) && this.amount + amount <= getMaxFill(); }
  public void add(PotionContents contents, int amount) {
    if (this.amount == 0) { data = contents; }
    this.amount = Math.min(getMaxFill(), this.amount + amount);
  }
  public void remove(int amount) {
    this.amount = Math.max(0, this.amount - amount);
    if (this.amount == 0) { data = PotionContents.EMPTY; }
  }
}
