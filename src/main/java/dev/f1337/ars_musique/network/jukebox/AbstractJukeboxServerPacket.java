/*
 * Base for packets handled on the server that need the sender's jukebox server; onServerReceived
 * looks it up for a ServerPlayer, and subclasses read it through jukeboxServer(), checking for
 * null.
 */
package dev.f1337.ars_musique.network.jukebox;

import dev.f1337.ars_musique.lib.BardsJukeboxServer;
import dev.f1337.ars_musique.network.AbstractMusiquePacket;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class AbstractJukeboxServerPacket extends AbstractMusiquePacket {

    /**
     * Stays null unless onServerReceived ran with a ServerPlayer, which is why subclasses test it
     * first.
     */
    protected BardsJukeboxServer jukeboxServer;

    public BardsJukeboxServer jukeboxServer() {
        return jukeboxServer;
    }

    @Override
    public void onServerReceived(MinecraftServer server, LivingEntity player) {
        if (player instanceof ServerPlayer serverPlayer) {
            this.jukeboxServer = BardsJukeboxServer.getJukeboxServerForPlayer(serverPlayer);
        }
    }

}
