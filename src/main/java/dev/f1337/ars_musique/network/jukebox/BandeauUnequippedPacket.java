/*
 * Payload-free client packet that tells the receiving player's jukebox client to reset for that
 * player. Its type id and codec register it, and updateOnMainThread uses the jukebox client looked
 * up by the parent class.
 */
package dev.f1337.ars_musique.network.jukebox;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

public class BandeauUnequippedPacket extends AbstractJukeboxClientPacket {

    public static final Type<BandeauUnequippedPacket> TYPE = new Type<>(ArsMusique.prefix("bandeau_unequipped"));

    /**
     * Encoding and decoding both touch no bytes, so the packet is just its type id on the wire.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BandeauUnequippedPacket> CODEC = StreamCodec.ofMember(
            BandeauUnequippedPacket::toBytes,
            BandeauUnequippedPacket::new);

    /**
     * Decoding constructor used by CODEC; it reads nothing, matching toBytes.
     */
    public BandeauUnequippedPacket(RegistryFriendlyByteBuf buf) {}

    public void toBytes(RegistryFriendlyByteBuf buf) {}

    public BandeauUnequippedPacket() {}

    @Override
    public void updateOnMainThread(LivingEntity player) {
        if (player instanceof Player client) {
            // Returns quietly when no jukebox client was resolved, such as when the entity was not
            // a Player.
            if (jukeboxClient() == null) return;
            this.jukeboxClient().resetForPlayer(client);
        }
    }
    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
