/*
 * A client-bound bandeau packet that, on receipt, records the local player and, when one is worn,
 * the bandeau found on that player, for later use in updateOnMainThread.
 */
package dev.f1337.ars_musique.network.bandeau;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractBandeauClientPacket extends AbstractBandeauPacket implements CustomPacketPayload {
    private Player player;

    public Player player() {
        return player;
    }

    @Override
    public void onClientReceived(Minecraft minecraft, LivingEntity entity) {
        // Only a Player entity is captured; for any other entity player() and the bandeau fields
        // stay null.
        if (entity instanceof Player p) {
            player = p;
            setBandeauForPlayer(p);
        }
    }
}
