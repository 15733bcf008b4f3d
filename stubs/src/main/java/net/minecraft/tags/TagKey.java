// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;
import java.util.*;
import java.util.regex.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.fml.loading.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
  private static final Map<TagKey<?>, Set<String>> MEMBERS = new ConcurrentHashMap<>();
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
  /**
   * Minecraft's TagKey has no contains method; here members are loaded once from the matching tag
   * JSON files, and #tag entries are not expanded.
   */
  public boolean contains(ResourceLocation id) {
    return id != null && MEMBERS.computeIfAbsent(this, tag -> {
      Set<String> members = new HashSet<>();
      Resources.list("data", Pattern.quote("data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/"
        + location.getPath() + ".json")).values().forEach(json -> json.getAsJsonObject().getAsJsonArray("values")
        .forEach(value -> members.add(value.getAsString())));
      return members;
    }).contains(id.toString());
  }
}
