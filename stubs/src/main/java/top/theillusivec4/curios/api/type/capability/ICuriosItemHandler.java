// Stand-in for Curios' curios inventory of an entity.
package top.theillusivec4.curios.api.type.capability;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;
import top.theillusivec4.curios.api.*;
public class ICuriosItemHandler {
  private final LivingEntity entity;
  private final Map<String, NonNullList<ItemStack>> curios = new LinkedHashMap<>();
  public ICuriosItemHandler(LivingEntity entity) {
    this.entity = entity;
    String type = entity instanceof Player ? "minecraft:player" : "minecraft:" + entity.getClass().getSimpleName().toLowerCase();
    Resources.list("data", "data/[^/]+/curios/entities/.+\\.json").values().forEach(json -> {
      if (json.getAsJsonObject().getAsJsonArray("entities").toString().contains("\"" + type + "\"")) {
        json.getAsJsonObject().getAsJsonArray("slots").forEach(slot -> curios.put(slot.getAsString(), NonNullList.withSize(1, ItemStack.EMPTY)));
      }
    });
  }
  public Optional<SlotResult> findFirstCurio(Item item) { return findFirstCurio(stack -> stack.getItem() == item); }
  public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
    for (Map.Entry<String, NonNullList<ItemStack>> slot : curios.entrySet()) {
      for (int i = 0; i < slot.getValue().size(); i++) {
        ItemStack stack = slot.getValue().get(i);
        if (!stack.isEmpty() && filter.test(stack)) { return Optional.of(new SlotResult(context(slot.getKey(), i), stack)); }
      }
    }
    return Optional.empty();
  }
  /** Puts the stack in the slot (adding the slot if the entity lacks it) and calls onUnequip on what it replaces. */
  public void setEquippedCurio(String identifier, int index, ItemStack stack) {
    NonNullList<ItemStack> stacks = curios.computeIfAbsent(identifier, id -> NonNullList.withSize(index + 1, ItemStack.EMPTY));
    ItemStack old = stacks.set(index, stack);
    if (!old.isEmpty() && old.getItem() instanceof ICurioItem curio) { curio.onUnequip(context(identifier, index), stack, old); }
  }
  /** Equips the used stack into the first free slot tagged for it, if the item allows equipping from use. */
  public boolean equipFromUse(ItemStack stack) {
    if (!(stack.getItem() instanceof ICurioItem curio)) { return false; }
    for (Map.Entry<String, NonNullList<ItemStack>> slot : curios.entrySet()) {
      int free = slot.getValue().indexOf(ItemStack.EMPTY);
      if (free >= 0 && stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("curios", slot.getKey())))
          && curio.canEquipFromUse(context(slot.getKey(), free), stack)) {
        setEquippedCurio(slot.getKey(), free, stack.copy());
        stack.setCount(0);
        return true;
      }
    }
    return false;
  }
  public void tick() {
    curios.forEach((identifier, stacks) -> {
      for (int i = 0; i < stacks.size(); i++) {
        if (!stacks.get(i).isEmpty() && stacks.get(i).getItem() instanceof ICurioItem curio) { curio.curioTick(context(identifier, i), stacks.get(i)); }
      }
    });
  }
  private SlotContext context(String identifier, int index) { return new SlotContext(identifier, entity, index, false, true); }
}
