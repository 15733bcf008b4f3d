/*
 * registerModels passes each deferred item to itemUnchecked. That method names the model after the
 * deferred id's path and points layer0 at a texture path that itemTexture derives from the item's
 * registry key through registryName.
 */
package dev.f1337.ars_musique.datagen;

import com.google.common.base.Preconditions;

import dev.f1337.ars_musique.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

/**
 * Basic extension of the default Item Model Provider. Generates flat "item/generated" models for the mod's items.
 */
@SuppressWarnings("unused")
public class AMItemModelProvider extends ItemModelProvider
{
    public AMItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper)
    {
        // The generated model files are written under the namespace given here.
        super(output, "ars_musique", existingFileHelper);
    }

    @Override
    protected void registerModels()
    {
        itemUnchecked(ModItems.BARDS_BANDEAU);

        // Disc-specific titles
        itemUnchecked(ModItems.RADIO_TRANSMISSION);
        itemUnchecked(ModItems.WRITTEN_ON_THE_BODY);
        itemUnchecked(ModItems.OK_TO_DREAM);
        itemUnchecked(ModItems.LOVE_IS_THE_FUNCTION_OF_DEATH);
        itemUnchecked(ModItems.I_DONT_RELATE_TO_SADNESS);
        itemUnchecked(ModItems.PORT_COLUMBUS);
        itemUnchecked(ModItems.PRAYER_FOR_THE_LIVING);
        itemUnchecked(ModItems.TEA_TIME);
        itemUnchecked(ModItems.YOU_TEACH_ME_THE_FINE_ART_OF_DYING);
        itemUnchecked(ModItems.THE_MORNING_AFTER);
        itemUnchecked(ModItems.DAWN);
    }

    @NotNull
    @Override
    public String getName()
    {
        return "Ars Musique Item Models";
    }

    private ResourceLocation registryName(Item item)
    {
        // Throws NullPointerException, with the item in the message, if the registry returns no
        // key.
        return Preconditions.checkNotNull(
                BuiltInRegistries.ITEM.getKey(item),
                "Item %s has a null registry name",
                item
                );
    }

    public void itemUnchecked(DeferredItem<?> item)
    {
        // item.get() resolves the registered item, so this can run only after registration has
        // completed; because the parent is an unchecked model file, the item/generated parent is
        // not checked for existence.
        getBuilder(item.getId().getPath())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", itemTexture(item.get()));
    }

    private ResourceLocation itemTexture(Item item)
    {
        ResourceLocation name = registryName(item);
        // An item keyed ns:name maps to the texture ns:item/name.
        return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "item/" + name.getPath());
    }
}
