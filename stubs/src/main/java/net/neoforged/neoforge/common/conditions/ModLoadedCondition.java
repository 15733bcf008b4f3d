// Stand-in for NeoForge's ModLoadedCondition.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
import net.neoforged.fml.*;
public record ModLoadedCondition(String modid) implements ICondition {
  public static final String TYPE = "neoforge:mod_loaded";
  public boolean test() { return ModList.get().isLoaded(modid); }
  public JsonObject toJson() {
    JsonObject json = new JsonObject();
    json.addProperty("type", TYPE);
    json.addProperty("modid", modid);
    return json;
  }
}
