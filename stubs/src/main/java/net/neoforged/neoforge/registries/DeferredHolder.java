// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceKey<R> key;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) { return new DeferredHolder<>(key); }
  /**
   * Looks the entry up on every call, where NeoForge binds the holder once.
   */
  public R value() {
    Registry<R> registry = Registry.byId(key.registry());
    R value = registry == null ? null : registry.get(key.location());
    if (value == null) { throw new IllegalStateException("Registry entry not present: " + key.location()); }
    return value;
  }
  @SuppressWarnings("unchecked")
  public T get() { return (T) value(); }
  public ResourceLocation getId() { return key.location(); }
  public String getRegisteredName() { return key.location().toString(); }
}
