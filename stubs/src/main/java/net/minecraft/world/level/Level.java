// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import top.theillusivec4.curios.api.*;
public class Level {
  public final boolean isClientSide;
  private final MinecraftServer server;
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  private long gameTime;
  public Level(boolean isClientSide, MinecraftServer server) {
    this.isClientSide = isClientSide;
    this.server = server;
  }
  public boolean isClientSide() { return isClientSide; }
  public MinecraftServer getServer() { return server; }
  public long getGameTime() { return gameTime; }
  public HolderLookup.Provider registryAccess() { return Registry::holder; }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public void setBlockEntity(BlockEntity blockEntity) { blockEntities.put(blockEntity.getBlockPos(), blockEntity); }
  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
    return entities.stream().filter(type::isInstance).filter(e -> box.contains(e.position())).map(type::cast).toList();
  }
  /**
   * Only advances game time and ticks the Curios inventories of living entities, while Minecraft's
   * level tick also runs entities, block entities and weather.
   */
  public void tick() {
    gameTime++;
    for (Entity entity : List.copyOf(entities)) {
      if (entity instanceof LivingEntity living) { CuriosApi.getCuriosInventory(living).ifPresent(curios -> curios.tick()); }
    }
  }
}
