// Stand-in for Ars Nouveau's RenderUtils.
package com.hollingsworth.arsnouveau.client.gui.utils;
import net.minecraft.world.item.*;
public class RenderUtils {
  public static void drawItemAsIcon(ItemStack stack, int x, int y, int size, boolean renderTransparent) {}
}
