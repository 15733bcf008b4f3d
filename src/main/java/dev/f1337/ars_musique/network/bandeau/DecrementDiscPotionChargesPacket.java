/*
 * A client-bound signal with no payload bytes. On receipt the base class captures the local player
 * and bandeau, then the queued update asks the bandeau item to decrement the now-playing potion
 * charges for that player.
 */
package dev.f1337.ars_musique.network.bandeau;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class DecrementDiscPotionChargesPacket extends AbstractBandeauClientPacket implements CustomPacketPayload {
    public DecrementDiscPotionChargesPacket() {
        super();
    }

    /**
     * The buffer is ignored because toBytes writes nothing, so decoding needs no reads.
     */
    public DecrementDiscPotionChargesPacket(RegistryFriendlyByteBuf buf) {
        this();
    }

    public static final CustomPacketPayload.Type<DecrementDiscPotionChargesPacket> TYPE = new CustomPacketPayload.Type<>(ArsMusique.prefix("update_disc_potion_charges"));
    public static final StreamCodec<RegistryFriendlyByteBuf, DecrementDiscPotionChargesPacket> CODEC = StreamCodec.ofMember(
            (packet, buf) -> packet.toBytes(buf),
            (buf) -> new DecrementDiscPotionChargesPacket(buf));

    public void toBytes(RegistryFriendlyByteBuf buf) {
    }

    @Override
    public void updateOnMainThread(LivingEntity entity) {
        // Both values come from onClientReceived; if no bandeau was worn or the entity was not a
        // Player, nothing changes.
        if (bandeauItem() != null && player() != null) {
            bandeauItem().decrementNowPlayingPotionCharges(player());
        }
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
