// Stand-in for NeoForge's ModLoadedCondition.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
public record ModLoadedCondition(String modid) implements ICondition {
  public JsonObject toJson() {
    JsonObject json = new JsonObject();
    json.addProperty("type", "neoforge:mod_loaded");
    json.addProperty("modid", modid);
    return json;
  }
}
