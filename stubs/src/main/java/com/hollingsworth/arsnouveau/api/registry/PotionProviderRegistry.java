// Stand-in for Ars Nouveau's PotionProviderRegistry.
package com.hollingsworth.arsnouveau.api.registry;
import com.hollingsworth.arsnouveau.api.potion.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
public class PotionProviderRegistry {
  private static final Map<Item, Function<ItemStack, IPotionProvider>> PROVIDERS = new HashMap<>();
  public static void register(Item item, Function<ItemStack, IPotionProvider> provider) { PROVIDERS.put(item, provider); }
  public static IPotionProvider from(ItemStack stack) {
    Function<ItemStack, IPotionProvider> provider = PROVIDERS.get(stack.getItem());
    return provider == null ? null : provider.apply(stack);
  }
}
