/*
 * Collects the parts of an Ars Nouveau enchanting apparatus recipe through chained with* calls. It
 * turns them into a RecipeWrapper that pairs the result id with an
 * OptionalEnchantingApparatusRecipe and its conditional codec. The recipe is conditioned on the
 * mod given to withMod being loaded, and the wrapper supplies the data-pack path and the JSON.
 * Reagents are tracked in a static list shared by every builder, so each reagent can back only one
 * recipe per run.
 */
package dev.f1337.ars_musique.datagen;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.f1337.ars_musique.datagen.compatibility.OptionalReagent;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.WithConditions;

public class OptionalApparatusRecipeBuilder
{
    /**
     * Static, so it outlives any single builder; duplicates are detected through OptionalReagent's
     * equals.
     */
    private static final List<OptionalReagent> reagentsUsed = new ArrayList<>();
    private String modId;
    private OptionalResult result;
    private final List<Ingredient> pedestalItems = new ArrayList<>();
    private OptionalReagent reagent;
    private int sourceCost;

    private void addReagent(OptionalReagent reagent) throws Exception
    {
        // A second recipe with an equal reagent fails here; the public callers rethrow the failure
        // as an unchecked RuntimeException.
        if (reagentsUsed.contains(reagent))
        {
            throw new Exception("Reagent already used: " + reagent.toString());
        }

        this.reagent = reagent;
        reagentsUsed.add(this.reagent);
    }

    public static OptionalApparatusRecipeBuilder builder()
    {
        return new OptionalApparatusRecipeBuilder();
    }

    public OptionalApparatusRecipeBuilder withMod(String modId)
    {
        this.modId = modId;
        return this;
    }
    
    public OptionalApparatusRecipeBuilder withOptionalResult(ResourceLocation result)
    {
        // The result count is fixed at 1.
        this.result = new OptionalResult(result, 1);
        return this;
    }

    public OptionalApparatusRecipeBuilder withOptionalReagent(ResourceLocation ingredient)
    {
        try
        {
            this.addReagent(new OptionalReagent(ingredient));
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }

        return this;
    }

    public OptionalApparatusRecipeBuilder withOptionalReagent(Item ingredient)
    {
        return this.withOptionalReagent(BuiltInRegistries.ITEM.getKey(ingredient));
    }

    public OptionalApparatusRecipeBuilder withOptionalReagent(TagKey<Item> ingredient)
    {
        try
        {
            this.addReagent(new OptionalReagent(ingredient));
        }
        catch (Exception exception)
        {
            throw new RuntimeException(exception);
        }

        return this;
    }

    public OptionalApparatusRecipeBuilder withPedestalItem(Ingredient ingredient)
    {
        this.pedestalItems.add(ingredient);
        return this;
    }

    public OptionalApparatusRecipeBuilder withPedestalItem(ItemLike item)
    {
        return this.withPedestalItem(Ingredient.of(item));
    }

    public OptionalApparatusRecipeBuilder withPedestalItem(int count, ItemLike item)
    {
        // Adds count identical ingredients: 3 gives three pedestal slots of the same item, while
        // zero or a negative count adds none.
        for (int i = 0; i < count; i++)
        {
            this.withPedestalItem(item);
        }

        return this;
    }
    
    public OptionalApparatusRecipeBuilder withSourceCost(int cost)
    {
        this.sourceCost = cost;
        return this;
    }

    /**
     * withOptionalResult must be called first because the result id is read here; reagent and
     * sourceCost pass through as set, and the cost defaults to 0.
     */
    public RecipeWrapper<OptionalEnchantingApparatusRecipe> build()
    {
        return new RecipeWrapper<>(
                this.result.id(),
                new OptionalEnchantingApparatusRecipe(
                        this.reagent,
                        this.result,
                        this.pedestalItems,
                        this.sourceCost,
                        modId
                ),
                OptionalEnchantingApparatusRecipe.CONDITIONAL_CODEC
        );
    }

    public record OptionalResult(ResourceLocation id, int count)
    {
        /**
         * Encodes the result as an object with id and count fields.
         */
        public static final MapCodec<OptionalResult> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group
        (
                ResourceLocation.CODEC.fieldOf("id").forGetter(OptionalResult::id),
                Codec.INT.fieldOf("count").forGetter(OptionalResult::count)
        ).apply(instance, OptionalResult::new));
    }

    public record RecipeWrapper<T extends OptionalEnchantingApparatusRecipe>(
            ResourceLocation id,
            OptionalEnchantingApparatusRecipe recipe,
            Codec<Optional<WithConditions<OptionalEnchantingApparatusRecipe>>> codec
    )
    {
        public Path getPath(Path pathIn)
        {
            // For example, the id ars_musique:foo gives data/ars_musique/recipe/foo.json under
            // pathIn.
            return pathIn.resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json");
        }

        public JsonElement serialize()
        {
            // Encodes the conditions-wrapped recipe to JSON; getOrThrow throws if encoding fails.
            return codec()
                .encodeStart(JsonOps.INSTANCE, recipe.conditions())
                .getOrThrow();
        }
    }
}
