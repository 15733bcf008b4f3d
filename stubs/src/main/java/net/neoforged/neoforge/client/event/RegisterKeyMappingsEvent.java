// Stand-in for NeoForge's RegisterKeyMappingsEvent (mod bus).
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
  public final List<KeyMapping> mappings = new ArrayList<>();
  /**
   * Only appends to the list here.
   */
  public void register(KeyMapping mapping) { mappings.add(mapping); }
}
