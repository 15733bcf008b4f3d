// Stand-in for the server side of a player's connection.
package net.minecraft.server.network;
public class ServerGamePacketListenerImpl {}
