/*
 * Base payload with three no-op hooks that NetworkManager calls: the received hook for the
 * handling side first, then updateOnMainThread through enqueueWork.
 */
package dev.f1337.ars_musique.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;

public abstract class AbstractMusiquePacket implements CustomPacketPayload {
    public void updateOnMainThread(LivingEntity player) {}
    public void onClientReceived(Minecraft minecraft, LivingEntity player) {}
    public void onServerReceived(MinecraftServer minecraftServer, LivingEntity player) {}
}
