// Stand-in for Ars Nouveau's PotionUtil.
package com.hollingsworth.arsnouveau.common.util;
import java.util.*;
import net.minecraft.world.item.alchemy.*;
public class PotionUtil {
  public static boolean arePotionContentsEqual(PotionContents a, PotionContents b) { return Objects.equals(a, b); }
}
