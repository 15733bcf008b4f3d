/*
 * One entry of the playlist radial menu. It holds the disc stack, the bandeau slot the disc came
 * from, and the action to run when the entry is picked.
 */
package dev.f1337.ars_musique.client.gui.radial_menu;

import dev.f1337.ars_musique.util.function.Procedure3;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MusicDiscMenuItem {
    private final ItemStack stack;
    private final int slot;
    private final Procedure3<Integer, Player, MusicDiscMenuItem> procedure;

    public MusicDiscMenuItem(ItemStack stack, int slot, Procedure3<Integer, Player, MusicDiscMenuItem> procedure) {
        this.stack = stack;
        this.slot = slot;
        this.procedure = procedure;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getSlot() {
        return slot;
    }

    /**
     * Passes all three arguments unchanged to the stored action. The caller supplies the item, so
     * it need not be this entry.
     */
    public void procedure(int index, Player player, MusicDiscMenuItem item) {
        procedure.invoke(index, player, item);
    }
}
