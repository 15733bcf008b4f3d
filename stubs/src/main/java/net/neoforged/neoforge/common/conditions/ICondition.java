// Stand-in for NeoForge's ICondition: a load condition, as written into data files.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
public interface ICondition {
  JsonObject toJson();
}
