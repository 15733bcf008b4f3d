// Stand-in for NeoForge's PayloadRegistrar: each payload's codec, handler and direction by id (one process, so no version to negotiate).
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
  public static final Map<ResourceLocation, Registration<?>> PAYLOADS = new LinkedHashMap<>();
  public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    // A repeated id overwrites silently here, where NeoForge rejects a duplicate payload
    // registration.
    PAYLOADS.put(type.id(), new Registration<>(codec, handler, PacketFlow.CLIENTBOUND));
    return this;
  }
  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
    PAYLOADS.put(type.id(), new Registration<>(codec, handler, PacketFlow.SERVERBOUND));
    return this;
  }
  public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, PacketFlow flow) {}
}
