// Stand-in for NeoForge's ItemModelBuilder.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public class ItemModelBuilder {
  private final ExistingFileHelper existingFileHelper;
  private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
  private ModelFile parent;
  ItemModelBuilder(ExistingFileHelper existingFileHelper) { this.existingFileHelper = existingFileHelper; }
  public ItemModelBuilder parent(ModelFile parent) {
    this.parent = parent;
    return this;
  }
  public ItemModelBuilder texture(String key, ResourceLocation texture) {
    if (!existingFileHelper.exists(texture, "textures", ".png")) { throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack"); }
    textures.put(key, texture);
    return this;
  }
  JsonObject toJson() {
    JsonObject json = new JsonObject();
    // A builder with no parent set cannot be written here, whereas NeoForge simply leaves out the
    // parent key.
    json.addProperty("parent", parent.getLocation().toString());
    JsonObject textureJson = new JsonObject();
    textures.forEach((key, texture) -> textureJson.addProperty(key, texture.toString()));
    json.add("textures", textureJson);
    return json;
  }
}
