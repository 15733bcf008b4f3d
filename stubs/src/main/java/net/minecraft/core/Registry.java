// Stand-in for Minecraft's registries.
package net.minecraft.core;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Registry<T> {
  private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
  private final ResourceKey<? extends Registry<T>> key;
  private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();
  private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
  private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
  public Registry(ResourceKey<? extends Registry<T>> key) {
    this.key = key;
    ALL.put(key.location(), this);
  }
  @SuppressWarnings("unchecked")
  public static <T> Registry<T> byId(ResourceLocation registry) {
    return (Registry<T>) all().get(registry);
  }
  public static Map<ResourceLocation, Registry<?>> all() {
    Objects.requireNonNull(BuiltInRegistries.ITEM, "built-in registries");
    return ALL;
  }
  public static <T> Holder<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
    Holder<T> holder = new Holder.Reference<>(id, value);
    registry.bind(id, holder, value);
    return holder;
  }
  public static <T> Optional<Holder<T>> holder(ResourceKey<T> key) {
    Registry<T> registry = byId(key.registry());
    return registry == null ? Optional.empty() : registry.getHolder(key.location());
  }
  /**
   * Registration stays open at any time here; Minecraft freezes its registries after loading and
   * then rejects new entries.
   */
  public void bind(ResourceLocation id, Holder<T> holder, T value) {
    if (holders.containsKey(id)) { throw new IllegalStateException("Duplicate registration " + id + " in " + key.location()); }
    holders.put(id, holder);
    values.put(id, value);
    ids.put(value, id);
  }
  public T get(ResourceLocation id) { return values.get(id); }
  public Optional<Holder<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(holders.get(id)); }
  public ResourceLocation getKey(T value) { return ids.get(value); }
  public Set<ResourceLocation> keySet() { return values.keySet(); }
}
