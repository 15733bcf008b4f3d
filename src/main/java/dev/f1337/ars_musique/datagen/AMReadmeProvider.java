/*
 * Builds the localized README content: a getting-started section, a bandeau section, and three
 * mob-effect tables for Ars Elemental foci, Ars Elemancy foci and music discs. The parent
 * MarkdownProvider drives collectMarkdown. Every localized heading, paragraph and column name goes
 * through l. The target file sits three directories above the generator's output folder, and
 * insertBefore is set to match the Compatibility heading.
 */
package dev.f1337.ars_musique.datagen;

import dev.f1337.ars_musique.compatibility.ArsElemancyCompatibility;
import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;
import dev.f1337.ars_musique.datagen.localization.Localization;
import dev.f1337.ars_musique.datagen.markdown.MobEffectsTable;
import dev.f1337.ars_musique.lib.BardsBandeauBuffs;

import java.util.regex.Pattern;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

public class AMReadmeProvider extends MarkdownProvider
{
    public AMReadmeProvider(DataGenerator generatorIn, Localization localization)
    {
        super(generatorIn, localization);

        this.insertBefore = Pattern.compile("## Compatibility");
        // Resolved against this.output, so the README path is three directory levels above the
        // data generator's output path.
        this.outputFilePath = this.output.resolve("../../../README.md");
    }

    @Override
    public MobEffectsTable addTable(String... headings)
    {
        // Each table is bound to this provider's document and its l lookup, and it is returned as
        // a MobEffectsTable so callers can add item and id rows.
        MobEffectsTable table = new MobEffectsTable(this.document, this::l);
        table.withColumns(headings);
        return table;
    }

    protected void addTableElemancy(int level)
    {
        // Writes the heading at the caller's level, then one row per focus from the Elemancy
        // documentation list; build is called only after every row is added.
        addSection(l("ars_musique.page.ars_elemancy.title"), level)
                .withParagraph(l("ars_musique.page.ars_elemancy"))
                .build();

        MobEffectsTable elemancyTable = addTable
        (
                l("ars_musique.readme.focus_schools"),
                l("ars_musique.readme.player_effects"),
                l("ars_musique.readme.monster_effects")
        );

        for (ItemLike focus : ArsElemancyCompatibility.Documentation.getFoci())
        {
            elemancyTable.withRow(focus);
        }

        elemancyTable.build();
    }

    protected void addTableElemental(int level)
    {
        addSection(l("ars_musique.page.ars_elemental.title"), level)
                .withParagraph(l("ars_musique.page.ars_elemental"))
                .build();

        MobEffectsTable elementalTable = addTable
        (
                l("ars_musique.readme.focus_schools"),
                l("ars_musique.readme.player_effects"),
                l("ars_musique.readme.lesser_foci_monster_effects"),
                l("ars_musique.readme.greater_foci_monster_effects")
        );

        for (ItemLike focus : ArsElementalCompatibility.Documentation.getFoci())
        {
            // Foci whose string form contains lesser_ get no row of their own, even though the
            // table has a column for lesser foci effects.
            if (focus.toString().contains("lesser_"))
            {
                continue;
            }

            elementalTable.withRow(focus);
        }

        elementalTable.build();
    }

    protected void addTableMusicDiscs(int level)
    {
        addSection(l("ars_musique.page.disc_specific_effects.title"), level)
                .withParagraph(l("ars_musique.page.disc_specific_effects"))
                .build();

        MobEffectsTable discsTable = addTable
        (
                l("ars_musique.readme.music_disc"),
                l("ars_musique.readme.player_effects")
        );

        // Sorting first puts the rows in alphabetical order of song id.
        for (String discId : BardsBandeauBuffs.getAllSongs().stream().sorted().toList())
        {
            // Only ids containing ars_nouveau: or minecraft: are kept; an id such as othermod:song
            // is skipped.
            if (!discId.contains("ars_nouveau:") && !discId.contains("minecraft:"))
            {
                continue;
            }

            discsTable.withRow(discId);
        }

        discsTable.build();
    }

    @Override
    public void collectMarkdown()
    {
        // Sections appear in call order: getting started at level 1, the bandeau at level 2, then
        // the three effect tables at level 3 beneath it.
        addSection(l("ars_musique.page.getting_started.title"), 1)
                .withParagraph(l("ars_musique.readme.short_description"))
                .withParagraph("https://mods.example/project/sound-mod")
                .withParagraph
                (
                        """
                           [![Latest Release](https://git.example/maker/sound-mod/badges/workflows/release.yml/badge.svg)](https://mods.example/project/sound-mod)
                           [![Crowdin](https://translate.example/sound-mod/localized.svg)](https://translate.example/project/sound-mod)
                           [![Open Issues](https://git.example/maker/sound-mod/badges/issues/open.svg)](https://git.example/maker/sound-mod/issues)
                           ![Test Coverage](https://git.example/maker/sound-mod/raw/branch/main/badges/coverage.svg)
                        """
                )
                .withParagraph(l("ars_musique.page.getting_started.one"))
                .withParagraph(l("ars_musique.page.getting_started.two"))
                .build();

        addSection(l("item.ars_musique.bards_bandeau"), 2)
                .withParagraph(l("ars_musique.page.bards_bandeau"))
                .build();

        addTableElemental(3);
        addTableElemancy(3);
        addTableMusicDiscs(3);
    }

    @NotNull
    @Override
    public String getName()
    {
        return "Ars Musique README provider";
    }
}
