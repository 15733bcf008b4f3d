// Stand-in for NeoForge's game event bus.
package net.neoforged.neoforge.common;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class NeoForge {
  public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(eventType -> {
    if (IModBusEvent.class.isAssignableFrom(eventType)) { throw new IllegalArgumentException(eventType.getSimpleName() + " is a mod bus event, posted on mod buses only"); }
  }).build();
}
