// Stand-in for Ars Nouveau's mod class.
package com.hollingsworth.arsnouveau;
import com.hollingsworth.arsnouveau.setup.registry.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
@Mod("ars_nouveau")
public class ArsNouveau {
  /**
   * Only five registers here, unlike Ars Nouveau's full setup.
   */
  public ArsNouveau(IEventBus modEventBus) {
    ModPotions.EFFECTS.register(modEventBus);
    DataComponentRegistry.DATA.register(modEventBus);
    RecipeRegistry.TYPES.register(modEventBus);
    RecipeRegistry.SERIALIZERS.register(modEventBus);
    CreativeTabRegistry.TABS.register(modEventBus);
  }
}
