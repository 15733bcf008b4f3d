/*
 * A server-bound bandeau packet that, on receipt, records the sending ServerPlayer and, when worn,
 * their bandeau, for use in updateOnMainThread.
 */
package dev.f1337.ars_musique.network.bandeau;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class AbstractBandeauServerPacket extends AbstractBandeauPacket implements CustomPacketPayload {
    private ServerPlayer player;

    public ServerPlayer player() {
        return player;
    }

    @Override
    public void onServerReceived(MinecraftServer minecraftServer, LivingEntity entity) {
        // Only a ServerPlayer sender is captured; any other entity leaves player() and the bandeau
        // fields null.
        if (entity instanceof ServerPlayer p) {
            this.player = p;
            setBandeauForPlayer(p);
        }
    }
}
