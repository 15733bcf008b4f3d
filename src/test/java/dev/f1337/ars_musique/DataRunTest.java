/*
 * Runs data generation into a temporary project. It checks the generated item models and the
 * README, whose text before the Compatibility heading is regenerated while the rest is kept. It
 * also tests the optional apparatus recipe builder. That builder writes conditional JSON and a
 * path taken from its result, and it rejects a reagent that has already been used.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import dev.f1337.ars_musique.datagen.*;
import dev.f1337.ars_musique.registry.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.fml.loading.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.*;

class DataRunTest {
    final TestGame game = new TestGame();

    @Test
    void theDataRunWritesItemModelsAndTheReadmesGeneratedPart(@TempDir Path project) throws Exception {
        // README.md sits three levels above the output folder. The data run is expected to find
        // and rewrite that file.
        Path output = Files.createDirectories(project.resolve("src/generated/resources"));
        Path readme = project.resolve("README.md");
        // Everything from "## Compatibility" on counts as hand-written and must survive. The "old"
        // text before it must be replaced.
        Files.writeString(readme, "old\n## Compatibility\nown part\n");

        Launcher.runData(output);
        try (var models = Files.list(output.resolve("assets/ars_musique/models/item"))) {
            // One model file for each of the twelve items.
            assertEquals(12, models.count());
        }
        // Gson parses leniently, which is why single quotes and unquoted keys work here.
        // JsonElement equality compares structure, not formatting.
        assertEquals(JsonParser.parseString("{parent: 'minecraft:item/generated', textures: {layer0: 'ars_musique:item/music_disc_dawn'}}"),
                JsonParser.parseString(Files.readString(output.resolve("assets/ars_musique/models/item/music_disc_dawn.json"))));

        String text = Files.readString(readme);
        assertTrue(text.startsWith("# Ars Musique\n") && text.endsWith("\n## Compatibility\nown part\n") && !text.contains("old"));
        assertTrue(text.contains("## Bard's Bandeau") && text.contains("| ars_elemancy:elemancer_focus |"));
        // Restricts the checks to the Ars Elemental section: the air focus must be listed there,
        // but no lesser focus.
        String elemental = text.substring(text.indexOf("### Ars Elemental"), text.indexOf("### Ars Elemancy"));
        assertTrue(elemental.contains("| ars_elemental:air_focus |") && !elemental.contains("| ars_elemental:lesser_"));
        List<String> discs = text.substring(text.indexOf("### Disc Effects")).lines().filter(l -> l.startsWith("| ") && l.contains(":")).toList();
        // Keeps table rows that contain a namespace separator. At least two are expected, all from
        // the minecraft namespace.
        assertTrue(discs.size() > 1 && discs.stream().allMatch(l -> l.startsWith("| minecraft:")));
        // Comparing with a sorted copy proves the rows are already sorted.
        assertEquals(discs.stream().sorted().toList(), discs);

        // A second run must leave the README byte-for-byte unchanged, so regeneration is
        // repeatable.
        Launcher.runData(output);
        assertEquals(text, Files.readString(readme));
    }

    @Test
    void theRecipeBuilderWritesAConditionalApparatusRecipeAndRefusesAReagentTwice() {
        ResourceLocation reagent = ResourceLocation.parse("ars_elemental:lesser_air_focus");
        // withPedestalItem(2, DAWN) yields the disc twice in pedestalItems, and withMod adds a
        // mod_loaded condition.
        var recipe = OptionalApparatusRecipeBuilder.builder().withMod("ars_elemental")
                .withOptionalResult(ResourceLocation.parse("ars_elemental:air_focus")).withOptionalReagent(reagent)
                .withPedestalItem(2, ModItems.DAWN).withSourceCost(500).build();

        assertEquals(JsonParser.parseString("""
                {"neoforge:conditions": [{"type": "neoforge:mod_loaded", "modid": "ars_elemental"}],
                 "reagent": {"item": "ars_elemental:lesser_air_focus"}, "result": {"id": "ars_elemental:air_focus", "count": 1},
                 "pedestalItems": [{"item": "ars_musique:music_disc_dawn"}, {"item": "ars_musique:music_disc_dawn"}],
                 "sourceCost": 500, "keepNbtOfReagent": false, "type": "ars_nouveau:enchanting_apparatus"}"""), recipe.serialize());
        // The path is built as out/data/<result namespace>/recipe/<result path>.json, so
        // ars_elemental:air_focus gives data/ars_elemental/recipe/air_focus.json.
        assertEquals(Path.of("out/data/ars_elemental/recipe/air_focus.json"), recipe.getPath(Path.of("out")));
        // A fresh builder still rejects the reagent used above, so the record of used reagents
        // outlives a single builder.
        assertThrows(RuntimeException.class, () -> OptionalApparatusRecipeBuilder.builder().withOptionalReagent(reagent));
    }
}
