// Stand-in for Minecraft's Screen; nothing renders.
package net.minecraft.client.gui.screens;
import net.minecraft.network.chat.*;
public class Screen {
  protected final Component title;
  protected Screen(Component title) { this.title = title; }
  public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
}
