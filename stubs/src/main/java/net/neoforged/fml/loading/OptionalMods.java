// Stand-in for the optional mods the focus maps name.
package net.neoforged.fml.loading;
import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;
/**
 * Each focus is a bare single-stack Item, with none of the mods' own behaviour.
 */
public class OptionalMods {
  static void registerItems(IEventBus bus, String modId, List<String> names) {
    DeferredRegister.Items items = DeferredRegister.createItems(modId);
    names.forEach(name -> items.register(name, () -> new Item(new Item.Properties().stacksTo(1))));
    items.register(bus);
  }
  @Mod("ars_elemental")
  public static class ArsElemental {
    public ArsElemental(IEventBus bus) {
      registerItems(bus, "ars_elemental", List.of("lesser_air_focus", "lesser_earth_focus", "lesser_fire_focus",
        "lesser_water_focus", "air_focus", "earth_focus", "fire_focus", "necrotic_focus", "water_focus"));
    }
  }
  @Mod("ars_elemancy")
  public static class ArsElemancy {
    public ArsElemancy(IEventBus bus) {
      registerItems(bus, "ars_elemancy", List.of("tempest_focus", "cinder_focus", "silt_focus", "mire_focus",
        "vapor_focus", "lava_focus", "elemancer_focus"));
    }
  }
}
