// Stand-in for Ars Nouveau's DataComponentRegistry.
package com.hollingsworth.arsnouveau.setup.registry;
import com.hollingsworth.arsnouveau.common.items.data.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.neoforged.neoforge.registries.*;
public class DataComponentRegistry {
  public static final DeferredRegister<DataComponentType<?>> DATA = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ars_nouveau");
  /**
   * Built with no codecs here, whereas Minecraft's component builder throws when it is given
   * neither a persistent nor a network codec.
   */
  public static final DeferredHolder<DataComponentType<?>, DataComponentType<MultiPotionContents>> MULTI_POTION =
    DATA.register("multi_potion", () -> DataComponentType.<MultiPotionContents>builder().build());
}
