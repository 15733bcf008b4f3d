/*
 * Holds the bandeau item and stack found on a player, for subclasses that set them on receipt and
 * read them in updateOnMainThread.
 */
package dev.f1337.ars_musique.network.bandeau;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.network.AbstractMusiquePacket;
import dev.f1337.ars_musique.util.CuriosUtil;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractBandeauPacket extends AbstractMusiquePacket implements CustomPacketPayload {
    /**
     * Both fields stay null until setBandeauForPlayer finds a bandeau, so subclasses check for
     * null before use.
     */
    private BardsBandeau bandeauItem;
    private ItemStack bandeauStack;

    public BardsBandeau bandeauItem() {
        return bandeauItem;
    }

    public ItemStack bandeauStack() {
        return bandeauStack;
    }

    protected void setBandeauForPlayer(Player player) {
        ItemStack stack = CuriosUtil.bandeauForPlayer(player);
        // Fields are set only when the worn stack is non-empty and its item is a BardsBandeau;
        // otherwise earlier values, or null, are kept.
        if (!stack.isEmpty() && stack.getItem() instanceof BardsBandeau bandeau) {
            bandeauItem = bandeau;
            bandeauStack = stack;
        }
    }
}
