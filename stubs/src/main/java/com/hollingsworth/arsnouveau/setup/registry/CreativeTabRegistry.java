// Stand-in for Ars Nouveau's CreativeTabRegistry.
package com.hollingsworth.arsnouveau.setup.registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;
public class CreativeTabRegistry {
  public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ars_nouveau");
  public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BLOCKS = TABS.register("blocks",
    () -> CreativeModeTab.builder().title(Component.literal("Ars Nouveau Blocks")).build());
}
