// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class Entity {
  protected final Level level;
  private Vec3 position = new Vec3(0, 0, 0);
  private boolean shiftKeyDown;
  public Entity(Level level) { this.level = level; }
  public Level level() { return level; }
  public Level getCommandSenderWorld() { return level; }
  public MinecraftServer getServer() { return level.getServer(); }
  public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public Vec3 position() { return position; }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z())); }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  public boolean isShiftKeyDown() { return shiftKeyDown; }
  /**
   * Minecraft derives crouching from the entity's pose, not from the shift flag.
   */
  public boolean isCrouching() { return shiftKeyDown; }
}
