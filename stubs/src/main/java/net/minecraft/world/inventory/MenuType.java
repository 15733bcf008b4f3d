// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> constructor) {
  /**
   * Drops the feature flags, which Minecraft's MenuType keeps.
   */
  public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) { this(constructor); }
  public T create(int containerId, Inventory inventory) { return constructor.create(containerId, inventory); }
  public interface MenuSupplier<T extends AbstractContainerMenu> {
    T create(int containerId, Inventory inventory);
  }
}
