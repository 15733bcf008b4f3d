// Stand-in for NeoForge's GatherDataEvent (mod bus, data runs only).
package net.neoforged.neoforge.data.event;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.data.*;
public class GatherDataEvent extends Event implements IModBusEvent {
  private final DataGenerator generator;
  private final ExistingFileHelper existingFileHelper;
  private final boolean client;
  public GatherDataEvent(DataGenerator generator, ExistingFileHelper existingFileHelper, boolean client) {
    this.generator = generator;
    this.existingFileHelper = existingFileHelper;
    this.client = client;
  }
  public DataGenerator getGenerator() { return generator; }
  public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
  public boolean includeClient() { return client; }
}
