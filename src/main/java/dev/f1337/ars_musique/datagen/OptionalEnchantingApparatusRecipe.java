/*
 * Holds the data of an Ars Nouveau enchanting apparatus recipe so it can be written out as JSON:
 * reagent, result, pedestal ingredients, source cost and a load condition. The Recipe methods
 * never match and never produce an item, and they report the apparatus serializer and type from
 * Ars Nouveau's registry. The builder uses the modId constructor, which wraps the recipe in a
 * ModLoadedCondition. CONDITIONAL_CODEC then writes that wrapper, adding the conditions beside the
 * fields that CODEC encodes.
 */
package dev.f1337.ars_musique.datagen;

import com.hollingsworth.arsnouveau.setup.registry.RecipeRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.f1337.ars_musique.datagen.compatibility.OptionalReagent;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.conditions.ConditionalOps;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.conditions.WithConditions;

import org.jetbrains.annotations.NotNull;

public class OptionalEnchantingApparatusRecipe implements Recipe<RecipeInput>
{
    /**
     * Not final, because the delegating constructors, one of them through a lambda, assign it
     * after this(...) has run.
     */
    private WithConditions<OptionalEnchantingApparatusRecipe> conditions;
    private final OptionalReagent reagent;
    private final OptionalApparatusRecipeBuilder.OptionalResult result;
    private final List<Ingredient> pedestalItems;
    private final int sourceCost;

    public OptionalEnchantingApparatusRecipe
    (
            OptionalReagent reagent,
            OptionalApparatusRecipeBuilder.OptionalResult result,
            List<Ingredient> pedestalItems,
            int sourceCost,
            Optional<WithConditions<OptionalEnchantingApparatusRecipe>> conditions
    )
    {
        this(reagent, result, pedestalItems, sourceCost);

        // An empty Optional leaves the field unset.
        conditions.ifPresent(optionalConditions -> this.conditions = optionalConditions);
    }

    public OptionalEnchantingApparatusRecipe
    (
            OptionalReagent reagent,
            OptionalApparatusRecipeBuilder.OptionalResult result,
            List<Ingredient> pedestalItems,
            int sourceCost,
            String modId
    )
    {
        this(reagent, result, pedestalItems, sourceCost);

        // The wrapper holds this recipe itself, so encoding the conditions also encodes the recipe
        // together with the requirement that modId is loaded.
        conditions = new WithConditions<>(List.of(new ModLoadedCondition(modId)), this);
    }

    private OptionalEnchantingApparatusRecipe
    (
            OptionalReagent reagent,
            OptionalApparatusRecipeBuilder.OptionalResult result,
            List<Ingredient> pedestalItems,
            int sourceCost
    )
    {
        this.reagent = reagent;
        this.result = result;
        this.pedestalItems = pedestalItems;
        this.sourceCost = sourceCost;
    }

    @Override
    public boolean matches(@NotNull RecipeInput recipeInput, @NotNull Level level)
    {
        // Always false, so this recipe can never be matched or crafted in game.
        return false;
    }

    @Override
    public @NotNull ItemStack assemble(@NotNull RecipeInput recipeInput, HolderLookup.@NotNull Provider provider)
    {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height)
    {
        return false;
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.@NotNull Provider provider)
    {
        return ItemStack.EMPTY;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer()
    {
        return RecipeRegistry.APPARATUS_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> getType()
    {
        return RecipeRegistry.APPARATUS_TYPE.get();
    }

    public @NotNull String type()
    {
        // The string form of the registered apparatus type, written into the JSON as the type
        // field.
        return this.getType().toString();
    }

    public Optional<WithConditions<OptionalEnchantingApparatusRecipe>> conditions()
    {
        // RecipeWrapper.serialize passes this value to CONDITIONAL_CODEC.
        return Optional.of(this.conditions);
    }

    public boolean keepNbtOfReagent()
    {
        // Always false, so the keepNbtOfReagent field is written as false.
        return false;
    }

    public int sourceCost()
    {
        return sourceCost;
    }

    public OptionalReagent reagent()
    {
        return reagent;
    }

    public OptionalApparatusRecipeBuilder.OptionalResult result()
    {
        return result;
    }

    public List<Ingredient> pedestalItems()
    {
        return pedestalItems;
    }

    //<editor-fold desc="Codec">
    public static final MapCodec<OptionalEnchantingApparatusRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group
    (
            OptionalReagent.CODEC.fieldOf("reagent").forGetter(OptionalEnchantingApparatusRecipe::reagent),
            OptionalApparatusRecipeBuilder.OptionalResult.CODEC.fieldOf("result").forGetter(OptionalEnchantingApparatusRecipe::result),
            Ingredient.CODEC.listOf().fieldOf("pedestalItems").forGetter(OptionalEnchantingApparatusRecipe::pedestalItems),
            Codec.INT.fieldOf("sourceCost").forGetter(OptionalEnchantingApparatusRecipe::sourceCost),
            Codec.BOOL.fieldOf("keepNbtOfReagent").forGetter(OptionalEnchantingApparatusRecipe::keepNbtOfReagent),
            Codec.STRING.fieldOf("type").forGetter(OptionalEnchantingApparatusRecipe::type)
    ).apply(instance, (reagent,
                       result,
                       pedestalItems,
                       sourceCost,
                       keepNbtOfReagent,
                       type) -> new OptionalEnchantingApparatusRecipe(
            reagent,
            result,
            pedestalItems,
            sourceCost
    )));

    /**
     * CODEC writes reagent, result, pedestalItems, sourceCost, keepNbtOfReagent and type, but
     * decoding keeps only the first four and goes through the private constructor, so a decoded
     * recipe has no conditions set. This codec wraps CODEC so that an Optional of the conditions
     * wrapper is written together with its conditions list.
     */
    public static final Codec<Optional<WithConditions<OptionalEnchantingApparatusRecipe>>> CONDITIONAL_CODEC = ConditionalOps.createConditionalCodecWithConditions(OptionalEnchantingApparatusRecipe.CODEC.codec());
    //</editor-fold>
}
