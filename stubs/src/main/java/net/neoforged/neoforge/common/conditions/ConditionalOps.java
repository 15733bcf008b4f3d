// Stand-in for NeoForge's ConditionalOps: writes a value with its "neoforge:conditions".
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
public class ConditionalOps {
  public static <T> Codec<Optional<WithConditions<T>>> createConditionalCodecWithConditions(Codec<T> codec) {
    return value -> {
      JsonObject json = new JsonObject();
      JsonArray conditions = new JsonArray();
      value.orElseThrow().conditions().forEach(condition -> conditions.add(condition.toJson()));
      json.add("neoforge:conditions", conditions);
      codec.encode(value.get().carrier()).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
      return json;
    };
  }
}
