// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
public class KeyMapping {
  private static final Map<String, KeyMapping> ALL = new HashMap<>();
  private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();
  private final String name;
  private final InputConstants.Key key;
  private int clickCount;
  /**
   * The category is ignored here; Minecraft keeps it to group keys in the controls screen.
   */
  public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
    this.name = name;
    this.key = type.getOrCreate(keyCode);
    ALL.put(name, this);
    MAP.put(key, this);
  }
  public static Supplier<Component> createNameSupplier(String name) { return () -> ALL.get(name).getTranslatedKeyMessage(); }
  public static void click(InputConstants.Key key) {
    KeyMapping mapping = MAP.get(key);
    if (mapping != null) { mapping.clickCount++; }
  }
  public boolean consumeClick() {
    if (clickCount == 0) { return false; }
    clickCount--;
    return true;
  }
  public String getName() { return name; }
  public InputConstants.Key getKey() { return key; }
  public Component getTranslatedKeyMessage() { return key.getDisplayName(); }
}
