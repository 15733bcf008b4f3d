// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
  public ServerGamePacketListenerImpl connection;
  private int containerCounter;
  public ServerPlayer(Level level) { super(level); }
  @Override
  public void openMenu(MenuProvider provider) {
    closeContainer();
    containerCounter = containerCounter % 100 + 1;
    containerMenu = provider.createMenu(containerCounter, getInventory(), this);
    // Opens the client screen directly, where Minecraft sends an open-screen packet to the client.
    if (connection != null) { MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), containerCounter, provider.getDisplayName()); }
  }
}
