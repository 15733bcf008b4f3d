// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;
import java.nio.file.*;
import java.util.*;
public class DataGenerator {
  private final PackOutput packOutput;
  private final List<DataProvider> providers = new ArrayList<>();
  public DataGenerator(Path outputFolder) { packOutput = new PackOutput(outputFolder); }
  public PackOutput getPackOutput() { return packOutput; }
  public <T extends DataProvider> T addProvider(boolean run, T provider) {
    if (run) { providers.add(provider); }
    return provider;
  }
  public void run() {
    // Writes every file and ignores the hash; Minecraft skips files whose hash is unchanged.
    CachedOutput output = (path, data, hash) -> {
      Files.createDirectories(path.getParent());
      Files.write(path, data);
    };
    for (DataProvider provider : providers) {
      provider.run(output).join();
      System.out.println("Ran " + provider.getName());
    }
  }
}
