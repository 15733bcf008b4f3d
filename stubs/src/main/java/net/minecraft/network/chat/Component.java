// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;
import java.util.*;
import net.neoforged.fml.loading.*;
public class Component {
  private static Map<String, String> language;
  private final String text;
  private final Object[] args;
  private final boolean translate;
  private Component(String text, Object[] args, boolean translate) {
    this.text = text;
    this.args = args;
    this.translate = translate;
  }
  public static Component literal(String text) { return new Component(text, new Object[0], false); }
  public static Component translatable(String key, Object... args) { return new Component(key, args, true); }
  public String getString() {
    if (!translate) { return text; }
    // Always reads en_us files, cached on first use; Minecraft uses the selected language.
    if (language == null) {
      Map<String, String> loaded = new HashMap<>();
      Resources.list("assets", "assets/[^/]+/lang/en_us\\.json").values().forEach(json ->
        json.getAsJsonObject().entrySet().forEach(e -> loaded.put(e.getKey(), e.getValue().getAsString())));
      language = loaded;
    }
    String format = language.get(text);
    return format == null ? text : String.format(format,
      Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
  }
}
