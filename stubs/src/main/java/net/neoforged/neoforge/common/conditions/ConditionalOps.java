// Stand-in for NeoForge's ConditionalOps.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
public class ConditionalOps {
  public static final String CONDITIONS_KEY = "neoforge:conditions";
  public static <T> Codec<Optional<WithConditions<T>>> createConditionalCodecWithConditions(Codec<T> codec) {
    return Codec.of(value -> {
      JsonObject json = new JsonObject();
      JsonArray conditions = new JsonArray();
      value.orElseThrow().conditions().forEach(condition -> conditions.add(condition.toJson()));
      json.add(CONDITIONS_KEY, conditions);
      codec.encode(value.get().carrier()).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
      return json;
    }, json -> {
      List<ICondition> conditions = new ArrayList<>();
      JsonArray array = json.getAsJsonObject().getAsJsonArray(CONDITIONS_KEY);
      for (JsonElement condition : array == null ? new JsonArray() : array) {
        if (!ModLoadedCondition.TYPE.equals(condition.getAsJsonObject().get("type").getAsString())) { throw new IllegalArgumentException("Unknown condition " + condition); }
        conditions.add(new ModLoadedCondition(condition.getAsJsonObject().get("modid").getAsString()));
      }
      return conditions.stream().allMatch(ICondition::test)
        ? Optional.of(new WithConditions<>(conditions, codec.decode(json))) : Optional.empty();
    });
  }
}
