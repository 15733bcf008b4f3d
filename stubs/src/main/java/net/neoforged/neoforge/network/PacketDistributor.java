// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;
import io.netty.buffer.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
public class PacketDistributor {
  public static void sendToServer(CustomPacketPayload payload) {
    ServerPlayer player = Minecraft.getInstance().getSingleplayerServer().players.stream()
      .filter(p -> p.connection != null).findFirst().orElseThrow();
    deliver(payload, PacketFlow.SERVERBOUND, player);
  }
  /**
   * Ignores the player argument and always delivers to the one client player, unlike NeoForge,
   * which sends to that player.
   */
  public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) { deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player); }
  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
    PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
    if (registration == null || registration.flow() != flow) { throw new IllegalStateException("No " + flow + " payload registered as " + payload.type().id()); }
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
    registration.codec().encode(buffer, payload);
    registration.handler().handle(registration.codec().decode(buffer), new Context(flow, receiver));
  }
  private record Context(PacketFlow flow, Player player) implements IPayloadContext {
    /**
     * Runs the task at once on the calling thread, where NeoForge queues it for the main thread.
     */
    public CompletableFuture<Void> enqueueWork(Runnable task) { return CompletableFuture.runAsync(task, Runnable::run); }
    public void disconnect(Component reason) { System.err.println("Disconnected: " + reason.getString()); }
  }
}
