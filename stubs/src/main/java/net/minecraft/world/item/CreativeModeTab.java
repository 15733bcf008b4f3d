// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
public class CreativeModeTab {
  private final Builder builder;
  private CreativeModeTab(Builder builder) { this.builder = builder; }
  public static Builder builder() { return new Builder(); }
  /**
   * Runs the generator again on each call; Minecraft returns contents cached when tabs are
   * rebuilt. Title, icon and tab order are dropped.
   */
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    builder.generator.accept(FeatureFlags.VANILLA_SET, items::add);
    return items;
  }
  public interface DisplayItemsGenerator {
    void accept(FeatureFlagSet enabledFeatures, Output output);
  }
  public interface Output {
    void accept(ItemStack stack);
  }
  public static class Builder {
    private DisplayItemsGenerator generator = (parameters, output) -> {};
    public Builder title(Component title) { return this; }
    public Builder icon(Supplier<ItemStack> icon) { return this; }
    public Builder displayItems(DisplayItemsGenerator generator) {
      this.generator = generator;
      return this;
    }
    public Builder withTabsBefore(ResourceLocation... tabs) { return this; }
    public CreativeModeTab build() { return new CreativeModeTab(this); }
  }
}
