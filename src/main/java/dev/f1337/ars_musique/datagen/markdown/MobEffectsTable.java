/*
 * Builds a markdown table of the effects given by discs or foci. Rows are collected first, then
 * build writes the header, the separator and the rows into the shared document. Effects come from
 * the buff and debuff maps, and names are localized, falling back to the registry id. Columns must
 * be set before focus rows are added, because the column count decides whether the lesser-focus
 * column is filled.
 */
package dev.f1337.ars_musique.datagen.markdown;

import dev.f1337.ars_musique.lib.BardsBandeauBuffs;
import dev.f1337.ars_musique.lib.BardsBandeauDebuffs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.ItemLike;

public class MobEffectsTable
{
    /**
     * The owning provider's buffer, which build appends to.
     */
    private final StringBuilder document;
    private final Function<String, String> localize;
    private final List<List<String>> rows = new ArrayList<>();
    private String[] columns = new String[0];

    public MobEffectsTable(StringBuilder document, Function<String, String> localize)
    {
        this.document = document;
        this.localize = localize;
    }

    public MobEffectsTable withColumns(String... headings)
    {
        this.columns = headings;
        return this;
    }

    /**
     * The focus, its players' effects, then its monsters' effects. A four-column table (Ars Elemental) puts the
     * lesser focus's monster effects before the focus's own.
     */
    public MobEffectsTable withRow(ItemLike focus)
    {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(focus.asItem());
        List<String> row = new ArrayList<>(List.of(name(focus.asItem().getDescriptionId(), id.toString()),
                effects(BardsBandeauBuffs.getEffectsForFocus(id.toString()))));
        if (columns.length == 4)
        {
            // Example: ars_elemental:fire_focus looks up the debuffs of
            // ars_elemental:lesser_fire_focus. With any other column count, a focus row has three
            // cells.
            row.add(effects(BardsBandeauDebuffs.getEffectsForFocus(id.getNamespace() + ":lesser_" + id.getPath())));
        }
        row.add(effects(BardsBandeauDebuffs.getEffectsForFocus(id.toString())));
        rows.add(row);
        return this;
    }

    public MobEffectsTable withRow(String discId)
    {
        // Disc rows have two cells. Example: minecraft:music_disc_cat uses the key
        // item.minecraft.music_disc_cat.
        rows.add(List.of(name("item." + discId.replace(':', '.'), discId), effects(BardsBandeauBuffs.getEffectsForDisc(discId))));
        return this;
    }

    public void build()
    {
        // Example: columns "Disc" and "Effects" give "| Disc | Effects |" followed by "| --- | ---
        // |".
        document.append(line(List.of(columns))).append(line(Collections.nCopies(columns.length, "---")));
        rows.forEach(row -> document.append(line(row)));
        // The trailing blank line ends the table so the next markdown starts a new block.
        document.append('\n');
    }

    private static String line(List<String> cells)
    {
        return "| " + String.join(" | ", cells) + " |\n";
    }

    private String effects(List<Holder<MobEffect>> effects)
    {
        return effects.stream()
                .map(effect -> name("effect." + effect.getRegisteredName().replace(':', '.'), effect.getRegisteredName()))
                .collect(Collectors.joining(", "));
    }

    private String name(String key, String id)
    {
        String text = localize.apply(key);
        // When the localizer returns the key unchanged, no text exists, so the raw id is shown
        // instead.
        return text.equals(key) ? id : text;
    }
}
