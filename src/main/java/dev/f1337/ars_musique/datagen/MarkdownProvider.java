/*
 * Base for data providers that build markdown. A subclass fills the shared document buffer in
 * collectMarkdown, through sections and tables. run then merges that text into the target file and
 * writes it through the cache. A subclass must set outputFilePath and insertBefore before run is
 * called, because run reads both.
 */
package dev.f1337.ars_musique.datagen;

import com.google.common.hash.Hashing;

import dev.f1337.ars_musique.datagen.localization.Localization;
import dev.f1337.ars_musique.datagen.markdown.MobEffectsTable;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

/**
 * Writes collected markdown into the file at outputFilePath, in place of what stands before the first match of
 * insertBefore; the rest of the file is kept, so running it again gives the same file.
 */
public abstract class MarkdownProvider implements DataProvider
{
    /**
     * Shared buffer that Section.build and the tables append to. It is emptied at the start of
     * each run.
     */
    protected final StringBuilder document = new StringBuilder();
    protected final Path output;
    protected Pattern insertBefore;
    protected Path outputFilePath;
    private final Localization localization;

    public MarkdownProvider(DataGenerator generator, Localization localization)
    {
        this.output = generator.getPackOutput().getOutputFolder();
        this.localization = localization;
    }

    /**
     * Returns the key itself when the lang file has no text for it.
     */
    public String l(String key)
    {
        return localization.get(key);
    }

    public Section addSection(String title, int level)
    {
        return new Section(title, level);
    }

    public abstract MobEffectsTable addTable(String... headings);

    public abstract void collectMarkdown();

    @Override
    public CompletableFuture<?> run(CachedOutput cache)
    {
        // Clearing first keeps a second run from appending the same markdown twice.
        document.setLength(0);
        collectMarkdown();

        try
        {
            // A missing file counts as empty, so the output is just the new markdown.
            String existing = Files.exists(outputFilePath) ? Files.readString(outputFilePath) : "";
            Matcher match = insertBefore.matcher(existing);
            // Example: the file holds "old\n## Foo\nrest" and insertBefore matches "## Foo". The
            // output is the new markdown followed by "## Foo\nrest". With no match, the whole
            // existing file is kept after the new text.
            byte[] data = (document + (match.find() ? existing.substring(match.start()) : existing)).getBytes(StandardCharsets.UTF_8);
            // The SHA-1 hash lets the cache skip writing when the content is unchanged.
            cache.writeIfNeeded(outputFilePath, data, Hashing.sha1().hashBytes(data));
        }
        catch (IOException exception)
        {
            // Checked I/O failures are rethrown unchecked, since run cannot declare IOException.
            throw new UncheckedIOException(exception);
        }

        // All work is already done by this point, so the returned future is complete.
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Collects one heading and its paragraphs. Nothing reaches the document until build is called.
     */
    public class Section
    {
        private final StringBuilder text = new StringBuilder();

        private Section(String title, int level)
        {
            // Example: title "Usage" at level 2 starts the section with "## Usage" and a blank
            // line.
            text.append("#".repeat(level)).append(' ').append(title).append("\n\n");
        }

        public Section withParagraph(String paragraph)
        {
            // Strips the outer whitespace and each line's own indentation, so paragraphs can be
            // indented in source. Example: "  a\n    b  " becomes "a\nb", then a blank line.
            text.append(paragraph.strip().lines().map(String::strip).collect(Collectors.joining("\n"))).append("\n\n");
            return this;
        }

        public void build()
        {
            // Appends the section's current text, so calling build twice appends it twice.
            document.append(text);
        }
    }
}
