/*
 * Server-bound packet carrying one slot index; on the server's main thread it asks the sender's
 * jukebox server to apply effects for that slot. The codec writes and reads the index as a single
 * int, so both sides must keep the same field order.
 */
package dev.f1337.ars_musique.network.jukebox;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class JukeboxNowPlayingPacket extends AbstractJukeboxServerPacket implements CustomPacketPayload {

    public static final Type<JukeboxNowPlayingPacket> TYPE = new Type<>(ArsMusique.prefix("jukebox_now_playing"));

    public static final StreamCodec<RegistryFriendlyByteBuf, JukeboxNowPlayingPacket> CODEC = StreamCodec.ofMember(
            JukeboxNowPlayingPacket::toBytes,
            JukeboxNowPlayingPacket::new);

    /**
     * Passed to applyEffects unchanged; the packet itself does no range check.
     */
    public int slotIndex;

    public JukeboxNowPlayingPacket(RegistryFriendlyByteBuf buf) {
        // Reads the same 4-byte int that toBytes writes, keeping the wire format symmetric.
        this.slotIndex = buf.readInt();
    }

    public JukeboxNowPlayingPacket(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public void toBytes(RegistryFriendlyByteBuf buf) {
        buf.writeInt(slotIndex);
    }

    @Override
    public void updateOnMainThread(LivingEntity player) {
        if (player instanceof ServerPlayer serverPlayer) {
            // Skips the effect when the sender was not a ServerPlayer and so no jukebox server was
            // looked up.
            if (jukeboxServer() == null) return;
            this.jukeboxServer().applyEffects(serverPlayer, this.slotIndex);
        }
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
