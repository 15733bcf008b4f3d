/*
 * Ars Nouveau radial menu that shows at most PAGE_SIZE discs and pages through the worn bandeau's
 * playlist with the mouse wheel. The constructor trims the given menu to its first page. Each
 * scroll asks the bandeau for the discs from the new offset, trims that list and swaps it in as
 * the shown menu.
 */
package dev.f1337.ars_musique.client.gui.radial_menu;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.GuiRadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;
import com.hollingsworth.arsnouveau.client.gui.utils.RenderUtils;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.util.CuriosUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class PlaylistRadialMenu<T> extends GuiRadialMenu<T> {
    public static final int PAGE_SIZE = 8;
    /**
     * Number of discs skipped before the shown page. It starts at 0 and moves only in steps of
     * PAGE_SIZE.
     */
    private int showItemsOffset;

    public PlaylistRadialMenu(RadialMenu<T> radialMenu) {
        super(firstPage(radialMenu));
    }

    /**
     * Changes the given menu in place by removing every slot from index PAGE_SIZE onward, so its
     * slot list must be mutable. Example: 11 slots keep indices 0 to 7.
     */
    private static <T> RadialMenu<T> firstPage(RadialMenu<T> radialMenu) {
        if (radialMenu.slots().size() > PAGE_SIZE) {
            radialMenu.slots().subList(PAGE_SIZE, radialMenu.slots().size()).clear();
        }
        return radialMenu;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        Player player = Minecraft.getInstance().player;
        if (!(CuriosUtil.bandeauForPlayer(player).getItem() instanceof BardsBandeau bandeau)) {
            return false;
        }

        // Wheel down (negative scrollY) moves forward one page and wheel up moves back, never
        // below 0. Example: offset 8 scrolled up gives 0, and offset 0 scrolled up stays 0.
        int offset = Math.max(0, showItemsOffset + (scrollY < 0 ? PAGE_SIZE : -PAGE_SIZE));
        List<RadialMenuSlot<MusicDiscMenuItem>> page = bandeau.getPlaylist(player, offset);
        // Nothing changes when the offset did not move (already on the first page) or when the
        // next page is empty. The last page therefore stays shown.
        if (offset == showItemsOffset || page.isEmpty()) {
            return false;
        }

        showItemsOffset = offset;
        // The bandeau builds a menu of MusicDiscMenuItem while this class is generic in T. The
        // cast through the wildcard type is what lets that menu be stored.
        radialMenu = (RadialMenu<T>) (RadialMenu<?>) firstPage(bandeau.radialMenu(player, page));
        return true;
    }

    public static void drawItemAsIcon(MusicDiscMenuItem icon, int x, int y, int width, int height, boolean renderTransparent) {
        // The icon is drawn square, using the smaller of width and height.
        RenderUtils.drawItemAsIcon(icon.getStack(), x, y, Math.min(width, height), renderTransparent);
    }
}
