// Stand-in for Curios' curios inventory of an entity: one stack per slot, with the slots data/*/curios/entities/*.json give its type.
package top.theillusivec4.curios.api.type.capability;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
import top.theillusivec4.curios.api.*;
public class ICuriosItemHandler {
  private static Collection<JsonElement> entityData;
  private final LivingEntity entity;
  private final Map<String, ItemStack> curios = new LinkedHashMap<>();
  public ICuriosItemHandler(LivingEntity entity) {
    this.entity = entity;
    // The type comes from the class name here, whereas Curios uses the entity type's registry id.
    String type = entity instanceof Player ? "minecraft:player" : "minecraft:" + entity.getClass().getSimpleName().toLowerCase();
    if (entityData == null) { entityData = Resources.list("data", "data/[^/]+/curios/entities/.+\\.json").values(); }
    entityData.forEach(json -> {
      if (json.getAsJsonObject().getAsJsonArray("entities").toString().contains("\"" + type + "\"")) {
        json.getAsJsonObject().getAsJsonArray("slots").forEach(slot -> curios.put(slot.getAsString(), ItemStack.EMPTY));
      }
    });
  }
  public Optional<SlotResult> findFirstCurio(Item item) { return findFirstCurio(stack -> stack.getItem() == item); }
  public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
    return curios.entrySet().stream().filter(e -> !e.getValue().isEmpty() && filter.test(e.getValue()))
      .map(e -> new SlotResult(context(e.getKey()), e.getValue())).findFirst();
  }
  /** Puts the stack in the slot (adding the slot if the entity lacks it) and calls onUnequip on what it replaces. */
  public void setEquippedCurio(String identifier, int index, ItemStack stack) {
    // The index is ignored, as each slot here holds a single stack.
    ItemStack old = Objects.requireNonNullElse(curios.put(identifier, stack), ItemStack.EMPTY);
    if (!old.isEmpty() && old.getItem() instanceof ICurioItem curio) { curio.onUnequip(context(identifier), stack, old); }
  }
  /** Equips the used stack into the first free slot tagged for it, if the item allows equipping from use. */
  public boolean equipFromUse(ItemStack stack) {
    for (String slot : curios.keySet()) {
      if (curios.get(slot).isEmpty() && stack.getItem() instanceof ICurioItem curio
          && stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("curios", slot))) && curio.canEquipFromUse(context(slot), stack)) {
        setEquippedCurio(slot, 0, stack.copy());
        stack.setCount(0);
        return true;
      }
    }
    return false;
  }
  public void tick() {
    curios.forEach((slot, stack) -> {
      if (!stack.isEmpty() && stack.getItem() instanceof ICurioItem curio) { curio.curioTick(context(slot), stack); }
    });
  }
  /**
   * Index, cosmetic and visible are fixed here, unlike Curios, which reports the slot's own
   * values.
   */
  private SlotContext context(String identifier) { return new SlotContext(identifier, entity, 0, false, true); }
}
