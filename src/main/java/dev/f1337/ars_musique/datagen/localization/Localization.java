/*
 * Loads the English lang file from the classpath into a map so data generation can print readable
 * names. A key with no text comes back unchanged.
 */
package dev.f1337.ars_musique.datagen.localization;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Localization
{
    private final Map<String, String> texts = new HashMap<>();

    public Localization()
    {
        // requireNonNull throws right away when the lang file is not on the classpath.
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(
                Localization.class.getResourceAsStream("/assets/ars_musique/lang/en_us.json")), StandardCharsets.UTF_8))
        {
            // The top level must be a JSON object. Each value is read as a string, and a repeated
            // key keeps the last value read.
            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                    .forEach(entry -> texts.put(entry.getKey(), entry.getValue().getAsString()));
        }
        catch (IOException exception)
        {
            throw new UncheckedIOException(exception);
        }
    }

    public String get(String key)
    {
        // Returning the key itself lets callers spot missing text by comparing the result with the
        // key, as MobEffectsTable.name does.
        return texts.getOrDefault(key, key);
    }
}
