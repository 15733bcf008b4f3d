// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;
import com.google.common.hash.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ItemModelProvider implements DataProvider {
  protected final String modid;
  private final PackOutput output;
  private final ExistingFileHelper existingFileHelper;
  private final Map<String, ItemModelBuilder> builders = new LinkedHashMap<>();
  public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    this.output = output;
    this.modid = modid;
    this.existingFileHelper = existingFileHelper;
  }
  protected abstract void registerModels();
  public ItemModelBuilder getBuilder(String path) { return builders.computeIfAbsent(path, p -> new ItemModelBuilder(existingFileHelper)); }
  public CompletableFuture<?> run(CachedOutput cache) {
    builders.clear();
    registerModels();
    try {
      for (Map.Entry<String, ItemModelBuilder> entry : builders.entrySet()) {
        byte[] data = entry.getValue().toJson().toString().getBytes(StandardCharsets.UTF_8);
        // Written as compact JSON, unlike NeoForge, which saves models through
        // DataProvider.saveStable as indented JSON with sorted keys.
        cache.writeIfNeeded(output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + entry.getKey() + ".json"),
          data, Hashing.sha1().hashBytes(data));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return CompletableFuture.completedFuture(null);
  }
}
