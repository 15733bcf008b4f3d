// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public final class Ingredient {
  public static final Codec<Ingredient> CODEC = Codec.of(ingredient -> {
    JsonArray values = new JsonArray();
    ingredient.items.forEach(item -> {
      JsonObject value = new JsonObject();
      value.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
      values.add(value);
    });
    return values.size() == 1 ? values.get(0) : values;
  }, json -> {
    List<Item> items = new ArrayList<>();
    for (JsonElement value : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
      items.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(value.getAsJsonObject().get("item").getAsString())));
    }
    return new Ingredient(items);
  });
  private final List<Item> items;
  private Ingredient(List<Item> items) { this.items = items; }
  public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
}
