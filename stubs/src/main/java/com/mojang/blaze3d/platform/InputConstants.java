// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;
import net.minecraft.network.chat.*;
public class InputConstants {
  public enum Type {
    KEYSYM;
    public Key getOrCreate(int keyCode) { return new Key(this, keyCode); }
  }
  /**
   * Names a key by its code's character.
   */
  public record Key(Type type, int getValue) {
    public Component getDisplayName() { return Component.literal(String.valueOf((char) getValue)); }
  }
}
