// Stand-in for Minecraft's Ingredient: written as {"item": id}, or a list of those.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public final class Ingredient {
  public static final Codec<Ingredient> CODEC = ingredient -> {
    JsonArray values = new JsonArray();
    ingredient.items.forEach(item -> {
      JsonObject value = new JsonObject();
      value.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
      values.add(value);
    });
    return values.size() == 1 ? values.get(0) : values;
  };
  private final List<Item> items;
  private Ingredient(List<Item> items) { this.items = items; }
  public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
}
