// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;
public interface RecipeSerializer<T extends Recipe<?>> {}
