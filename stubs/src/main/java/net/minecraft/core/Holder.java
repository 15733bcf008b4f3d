// Stand-in for Minecraft's Holder.
package net.minecraft.core;
import net.minecraft.resources.*;
public interface Holder<T> {
  T value();
  String getRegisteredName();
  static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }
  record Reference<T>(ResourceLocation id, T value) implements Holder<T> {
    public String getRegisteredName() { return id == null ? "[unregistered]" : id.toString(); }
  }
}
