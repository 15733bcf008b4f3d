// Stand-in for Ars Nouveau's radial menu screen.
package com.hollingsworth.arsnouveau.client.gui.radial_menu;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
public class GuiRadialMenu<T> extends Screen {
  protected RadialMenu<T> radialMenu;
  public GuiRadialMenu(RadialMenu<T> radialMenu) {
    super(Component.literal(""));
    this.radialMenu = radialMenu;
  }
  public RadialMenu<T> getRadialMenu() { return radialMenu; }
  public void selectItem(int index) {
    Minecraft.getInstance().setScreen(null);
    radialMenu.callback().accept(index);
  }
}
