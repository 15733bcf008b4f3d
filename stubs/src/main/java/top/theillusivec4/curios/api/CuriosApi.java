// Stand-in for Curios' API.
package top.theillusivec4.curios.api;
import java.util.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import top.theillusivec4.curios.api.type.capability.*;
@EventBusSubscriber(modid = "curios")
public class CuriosApi {
  private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
  /**
   * Always present, even for entities without slots, unlike Curios, which gives empty then.
   */
  public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.of(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new)); }
  @SubscribeEvent
  public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
    if (getCuriosInventory(event.getEntity()).orElseThrow().equipFromUse(event.getItemStack())) { event.setCanceled(true); }
  }
}
