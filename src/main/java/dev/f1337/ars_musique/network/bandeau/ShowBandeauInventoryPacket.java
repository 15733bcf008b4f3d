/*
 * A server-bound request with no payload bytes. The server records the sending player and the
 * bandeau stack they wear, then on the main thread opens the container bound to that stack,
 * through BandeauInventoryUtil.openContainer.
 */
package dev.f1337.ars_musique.network.bandeau;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.lib.inventory.BandeauInventoryUtil;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class ShowBandeauInventoryPacket extends AbstractBandeauServerPacket implements CustomPacketPayload {
    /**
     * The buffer is ignored because toBytes writes nothing.
     */
    public ShowBandeauInventoryPacket(RegistryFriendlyByteBuf buf) {
        this();
    }

    public ShowBandeauInventoryPacket() {
    }

    @Override
    public void updateOnMainThread(LivingEntity entity) {
        // bandeauStack() is null when the sender wears no bandeau, so the request then opens
        // nothing.
        if (bandeauStack() != null && player() != null) {
            BandeauInventoryUtil.openContainer(player().level(), player(), bandeauStack());
        }
    }

    public void toBytes(RegistryFriendlyByteBuf buf) {}

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static final CustomPacketPayload.Type<ShowBandeauInventoryPacket> TYPE = new CustomPacketPayload.Type<>(ArsMusique.prefix("show_bandeau_inventory"));
    /**
     * The codec reads and writes no bytes; every decode yields a fresh packet whose state is
     * filled in by onServerReceived.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ShowBandeauInventoryPacket> CODEC = StreamCodec.ofMember(
            (packet, buf) -> packet.toBytes(buf),
            (buf) -> new ShowBandeauInventoryPacket(buf));
}
