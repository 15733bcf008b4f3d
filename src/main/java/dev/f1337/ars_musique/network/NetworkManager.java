/*
 * Registers the mod's four payload types and routes each received payload to its packet hooks. Two
 * are client-bound and two server-bound, and every payload extends AbstractMusiquePacket. Each
 * handler calls the side's received hook first, which lets packets capture the player and bandeau,
 * then queues updateOnMainThread, which reads that state. A failure in the queued work disconnects
 * the connection with a translated message. Two static helpers send payloads to a single player or
 * to the server.
 */
package dev.f1337.ars_musique.network;

import dev.f1337.ars_musique.network.bandeau.DecrementDiscPotionChargesPacket;
import dev.f1337.ars_musique.network.bandeau.ShowBandeauInventoryPacket;
import dev.f1337.ars_musique.network.jukebox.BandeauUnequippedPacket;
import dev.f1337.ars_musique.network.jukebox.JukeboxNowPlayingPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "ars_musique", bus = EventBusSubscriber.Bus.MOD)
public class NetworkManager {
    /**
     * Version string handed to the payload registrar for every type registered below.
     */
    public static final String PROTOCOL_VERSION = "13";

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar reg = event.registrar(PROTOCOL_VERSION);
        // Client-bound payloads go through handle, which checks the reception side before choosing
        // a path.
        reg.playToClient(BandeauUnequippedPacket.TYPE, BandeauUnequippedPacket.CODEC, NetworkManager::handle);
        reg.playToClient(DecrementDiscPotionChargesPacket.TYPE, DecrementDiscPotionChargesPacket.CODEC, NetworkManager::handle);

        // Server-bound payloads go straight to handleServer.
        reg.playToServer(JukeboxNowPlayingPacket.TYPE, JukeboxNowPlayingPacket.CODEC, NetworkManager::handleServer);
        reg.playToServer(ShowBandeauInventoryPacket.TYPE, ShowBandeauInventoryPacket.CODEC, NetworkManager::handleServer);
    }

    /**
     * Runs handleServer when the payload arrives on the logical server; otherwise it runs the
     * client path in the nested ClientMessageHandler.
     */
    private static <T extends AbstractMusiquePacket> void handle(final T message, final IPayloadContext ctx) {
        if (ctx.flow().getReceptionSide() == LogicalSide.SERVER) {
            handleServer(message, ctx);
        } else {
            ClientMessageHandler.handleClient(message, ctx);
        }
    }

    private static <T extends AbstractMusiquePacket> void handleServer(T message, IPayloadContext ctx) {
        // ctx.player() is the player on the connection the payload came from, and it is passed to
        // both hooks.
        LivingEntity player = ctx.player();
        MinecraftServer server = player.getServer();

        // Must run before the queued work: subclasses store the player and bandeau here, and
        // updateOnMainThread returns early while those fields are still null.
        message.onServerReceived(server, player);

        // An exception from the queued update disconnects the connection, with the exception
        // message passed as the translation argument.
        ctx.enqueueWork(() -> message.updateOnMainThread(player))
                .exceptionally(e -> {
                    ctx.disconnect(Component.translatable("ars_musique.networking.fdt", e.getMessage()));
                    return null;
                });
    }

    private static class ClientMessageHandler {
        /**
         * Same order as the server path: onClientReceived captures state from the local player,
         * then updateOnMainThread is queued.
         */
        public static <T extends AbstractMusiquePacket> void handleClient(T message, IPayloadContext ctx) {
            Minecraft minecraft = Minecraft.getInstance();
            message.onClientReceived(minecraft, minecraft.player);

            ctx.enqueueWork(() -> message.updateOnMainThread(minecraft.player))
                    .exceptionally(e -> {
                        ctx.disconnect(Component.translatable("ars_musique.networking.fdt", e.getMessage()));
                        return null;
                    });
        }
    }

    public static void sendToPlayerClient(CustomPacketPayload packet, ServerPlayer player) {
        // Players with no network connection are skipped, so no send is attempted for them.
        if (player.connection == null) {
            return;
        }

        PacketDistributor.sendToPlayer(player, packet);
    }

    public static void sendToServer(CustomPacketPayload packet) {
        PacketDistributor.sendToServer(packet);
    }
}
