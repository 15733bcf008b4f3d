// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public record ModContainer(String getModId, IEventBus getEventBus, List<ModConfig> configs) {
  public ModContainer(String modId, IEventBus eventBus) { this(modId, eventBus, new ArrayList<>()); }
  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }
}
