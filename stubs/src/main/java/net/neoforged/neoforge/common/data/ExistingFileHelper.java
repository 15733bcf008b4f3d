// Stand-in for NeoForge's ExistingFileHelper.
package net.neoforged.neoforge.common.data;
import net.minecraft.resources.*;
import net.neoforged.fml.loading.*;
public class ExistingFileHelper {
  public boolean exists(ResourceLocation location, String prefix, String suffix) {
    // Only assets on the class path count here; NeoForge's helper also searches the resource packs
    // named for the data run.
    return Resources.loader().getResource("assets/" + location.getNamespace() + "/" + prefix + "/" + location.getPath() + suffix) != null;
  }
}
