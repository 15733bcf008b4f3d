// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;
public interface IPayloadContext {
  PacketFlow flow();
  Player player();
  CompletableFuture<Void> enqueueWork(Runnable task);
  void disconnect(Component reason);
}
