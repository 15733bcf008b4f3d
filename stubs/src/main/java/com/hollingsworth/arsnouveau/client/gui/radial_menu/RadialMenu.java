// Stand-in for Ars Nouveau's RadialMenu.
package com.hollingsworth.arsnouveau.client.gui.radial_menu;
import java.util.*;
import java.util.function.*;
public record RadialMenu<T>(IntConsumer callback, List<RadialMenuSlot<T>> slots, SecondaryIconPosition position,
    DrawCallback<T> drawCallback, int offset) {
  public interface DrawCallback<T> {
    void accept(T icon, int x, int y, int width, int height, boolean renderTransparent);
  }
}
