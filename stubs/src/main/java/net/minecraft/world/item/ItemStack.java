// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.extensions.*;
public final class ItemStack implements IDataComponentHolderExtension {
  public static final ItemStack EMPTY = new ItemStack(null, 0);
  /**
   * Writes only "count id" text and drops components; Minecraft's codec writes an object with id,
   * count and components.
   */
  public static final Codec<ItemStack> OPTIONAL_CODEC = stack -> new com.google.gson.JsonPrimitive(stack.toString());
  /**
   * Sends the same "count id" text, so components are lost on the wire, unlike Minecraft's stream
   * codec.
   */
  public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buf, stack) -> buf.writeUtf(stack.toString()), buf -> parse(buf.readUtf()));
  private final Item item;
  private int count;
  private final Map<DataComponentType<?>, Object> components;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
    this.components = this.item == null ? new HashMap<>() : new HashMap<>(this.item.components);
  }
  public boolean isEmpty() { return item == null || count <= 0; }
  public Item getItem() { return isEmpty() ? null : item; }
  public int getCount() { return isEmpty() ? 0 : count; }
  public void setCount(int count) { this.count = count; }
  public void grow(int amount) { count += amount; }
  public void shrink(int amount) { count -= amount; }
  public int getMaxStackSize() { return isEmpty() ? 64 : item.maxStackSize; }
  public ItemStack copy() {
    if (isEmpty()) { return EMPTY; }
    ItemStack copy = new ItemStack(item, count);
    copy.components.clear();
    copy.components.putAll(components);
    return copy;
  }
  public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(BuiltInRegistries.ITEM.getKey(item)); }
  @SuppressWarnings("unchecked")
  public <T> T get(Supplier<? extends DataComponentType<T>> type) { return (T) components.get(type.get()); }
  public <T> T getOrDefault(Supplier<? extends DataComponentType<T>> type, T defaultValue) {
    T value = get(type);
    return value == null ? defaultValue : value;
  }
  @SuppressWarnings("unchecked")
  public <T> T set(Supplier<? extends DataComponentType<T>> type, T value) { return (T) components.put(type.get(), value); }
  public String getDescriptionId() { return isEmpty() ? "block.minecraft.air" : item.getDescriptionId(); }
  /**
   * Ignores any custom name; Minecraft shows it when one is set.
   */
  public Component getHoverName() { return Component.translatable(getDescriptionId()); }
  private static ItemStack parse(String text) {
    String[] parts = text.split(" ");
    return parts[0].equals("0") ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(parts[1])), Integer.parseInt(parts[0]));
  }
  @Override
  public String toString() { return getCount() + " " + (isEmpty() ? "minecraft:air" : BuiltInRegistries.ITEM.getKey(item)); }
  public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
}
