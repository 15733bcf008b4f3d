/*
 * Base for packets handled on the client that need the receiving player's jukebox client;
 * onClientReceived resolves it and subclasses read it through jukeboxClient(), which stays null if
 * the receiver was not a Player.
 */
package dev.f1337.ars_musique.network.jukebox;

import dev.f1337.ars_musique.lib.BardsJukeboxClient;
import dev.f1337.ars_musique.network.AbstractMusiquePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractJukeboxClientPacket extends AbstractMusiquePacket {

    /**
     * Set only by onClientReceived; null until then, so subclasses must check it before use.
     */
    protected BardsJukeboxClient jukeboxClient;

    public BardsJukeboxClient jukeboxClient() {
        return jukeboxClient;
    }

    @Override
    public void onClientReceived(Minecraft minecraft, LivingEntity player) {
        if (player instanceof Player client) {
            this.jukeboxClient = BardsJukeboxClient.getJukeboxClientForPlayer(client);
        }
    }

}
