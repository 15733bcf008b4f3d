// Stand-in for NeoForge's ClientTickEvent (game bus).
package net.neoforged.neoforge.client.event;
import net.neoforged.bus.api.*;
public abstract class ClientTickEvent extends Event {
  public static class Post extends ClientTickEvent {}
}
