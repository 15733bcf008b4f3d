// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;
public class ModContainer {
  public final List<ModConfig> configs = new ArrayList<>();
  private final String modId;
  private final IEventBus eventBus;
  public ModContainer(String modId, IEventBus eventBus) {
    this.modId = modId;
    this.eventBus = eventBus;
  }
  public String getModId() { return modId; }
  public IEventBus getEventBus() { return eventBus; }
  public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, this)); }
}
