// Stand-in for Ars Nouveau's RecipeRegistry.
package com.hollingsworth.arsnouveau.setup.registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.registries.*;
public class RecipeRegistry {
  public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "ars_nouveau");
  public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "ars_nouveau");
  public static final DeferredHolder<RecipeType<?>, RecipeType<?>> APPARATUS_TYPE = TYPES.register("enchanting_apparatus",
    () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "enchanting_apparatus")));
  /**
   * Empty here, whereas Minecraft's RecipeSerializer supplies a codec and a stream codec.
   */
  public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<?>> APPARATUS_SERIALIZER = SERIALIZERS.register("enchanting_apparatus",
    () -> new RecipeSerializer<>() {});
}
