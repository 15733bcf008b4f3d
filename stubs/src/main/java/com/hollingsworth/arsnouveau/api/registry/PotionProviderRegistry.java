// Stand-in for Ars Nouveau's PotionProviderRegistry; no item of the stand-in provides potions by itself.
package com.hollingsworth.arsnouveau.api.registry;
import com.hollingsworth.arsnouveau.api.potion.*;
import net.minecraft.world.item.*;
public class PotionProviderRegistry {
  public static IPotionProvider from(ItemStack stack) { return null; }
}
