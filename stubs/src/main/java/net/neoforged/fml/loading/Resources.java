// Stand-in for the game's resource manager.
package net.neoforged.fml.loading;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
public class Resources {
  /** Every JSON resource under the class path's folders named root whose path matches the pattern, by path. */
  public static Map<String, JsonElement> list(String root, String pattern) {
    Map<String, JsonElement> found = new TreeMap<>();
    try {
      for (URL url : Collections.list(loader().getResources(root))) {
        // Jar resources are skipped and only class path folders are searched, whereas the game
        // reads packs from jars as well.
        if (!url.getProtocol().equals("file")) { continue; }
        Path base = Path.of(url.toURI());
        try (Stream<Path> files = Files.walk(base)) {
          for (Path file : files.filter(Files::isRegularFile).toList()) {
            String path = root + "/" + base.relativize(file).toString().replace('\\', '/');
            if (path.matches(pattern)) {
              try (Reader reader = Files.newBufferedReader(file)) { found.put(path, JsonParser.parseReader(reader)); }
            }
          }
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (URISyntaxException e) {
      throw new IllegalStateException(e);
    }
    return found;
  }
  public static ClassLoader loader() { return Thread.currentThread().getContextClassLoader(); }
}
