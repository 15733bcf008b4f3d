// Stand-in for Ars Nouveau's DungeonLootTables.
package com.hollingsworth.arsnouveau.api.loot;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
public class DungeonLootTables {
  public static final List<Supplier<ItemStack>> RARE_LOOT = new ArrayList<>();
}
