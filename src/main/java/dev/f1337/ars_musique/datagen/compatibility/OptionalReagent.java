/*
 * Data generation reagent that names an item id, an item tag id, or neither. Its codec reads and
 * writes each field only when it is present.
 */
package dev.f1337.ars_musique.datagen.compatibility;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record OptionalReagent(Optional<ResourceLocation> item, Optional<ResourceLocation> tag)
{
    /**
     * The optional fields decode to empty when absent, and empty values are left out when
     * encoding. Example: the item form encodes as an object holding only "item". The codec() call
     * turns the map codec into a plain Codec.
     */
    public static final Codec<OptionalReagent> CODEC = RecordCodecBuilder.<OptionalReagent>mapCodec(instance -> instance.group
    (
            ResourceLocation.CODEC.optionalFieldOf("item").forGetter(OptionalReagent::item),
            ResourceLocation.CODEC.optionalFieldOf("tag").forGetter(OptionalReagent::tag)
    ).apply(instance, OptionalReagent::new)).codec();

    /**
     * Sets only the item and leaves the tag empty.
     */
    public OptionalReagent(ResourceLocation item)
    {
        this(Optional.of(item), Optional.empty());
    }

    /**
     * Stores only the tag's location, leaving the item empty.
     */
    public OptionalReagent(TagKey<Item> tag)
    {
        this(Optional.empty(), Optional.of(tag.location()));
    }
}
