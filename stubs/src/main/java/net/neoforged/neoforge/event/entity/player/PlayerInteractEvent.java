// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
public abstract class PlayerInteractEvent extends Event {
  private final Player player;
  private final InteractionHand hand;
  private final BlockPos pos;
  protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) {
    this.player = player;
    this.hand = hand;
    this.pos = pos;
  }
  public Player getEntity() { return player; }
  public BlockPos getPos() { return pos; }
  public Level getLevel() { return player.level(); }
  public ItemStack getItemStack() { return player.getItemInHand(hand); }
  public LogicalSide getSide() { return getLevel().isClientSide ? LogicalSide.CLIENT : LogicalSide.SERVER; }
  /**
   * Unlike NeoForge's event, this one carries no face, hit vector or use-block and use-item
   * results.
   */
  public static class RightClickBlock extends PlayerInteractEvent implements ICancellableEvent {
    public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand, pos); }
  }
  public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
    public RightClickItem(Player player, InteractionHand hand) { super(player, hand, player.blockPosition()); }
  }
}
