// Stand-in for NeoForge's ICondition.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
public interface ICondition {
  boolean test();
  JsonObject toJson();
}
