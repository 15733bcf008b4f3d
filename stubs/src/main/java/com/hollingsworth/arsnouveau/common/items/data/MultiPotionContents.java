// Stand-in for Ars Nouveau's MultiPotionContents.
package com.hollingsworth.arsnouveau.common.items.data;
import com.hollingsworth.arsnouveau.api.potion.*;
import net.minecraft.world.item.alchemy.*;
public record MultiPotionContents(int charges, PotionContents contents, int maxUses) implements IPotionProvider {
  public MultiPotionContents withCharges(int charges) { return new MultiPotionContents(charges, contents, maxUses); }
}
