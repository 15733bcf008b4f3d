// Stand-in for Minecraft's Item.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
  final Map<DataComponentType<?>, Object> components = new HashMap<>();
  final int maxStackSize;
  public Item(Properties properties) {
    properties.components.forEach((type, value) -> components.put(type.get(), value));
    maxStackSize = properties.maxStackSize;
  }
  public Item asItem() { return this; }
  /**
   * Always passes; Minecraft's default starts eating when the stack has food properties.
   */
  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }
  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {};
  }
  public static class Properties {
    private final Map<Supplier<? extends DataComponentType<?>>, Object> components = new LinkedHashMap<>();
    private int maxStackSize = 64;
    public Properties stacksTo(int maxStackSize) {
      this.maxStackSize = maxStackSize;
      return this;
    }
    /**
     * Rarity is dropped here; Minecraft stores it as a component.
     */
    public Properties rarity(Rarity rarity) { return this; }
    public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) { return component(() -> DataComponents.JUKEBOX_PLAYABLE, new JukeboxPlayable(song)); }
    public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) {
      components.put(type, value);
      return this;
    }
  }
}
