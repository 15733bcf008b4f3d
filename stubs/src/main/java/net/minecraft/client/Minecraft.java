// Stand-in for the Minecraft client.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class Minecraft {
  private static Minecraft instance;
  public Player player;
  public Level level;
  public Screen screen;
  private final SoundManager soundManager = new SoundManager();
  private final MinecraftServer server;
  public Minecraft(MinecraftServer server) {
    this.server = server;
    instance = this;
  }
  public static Minecraft getInstance() { return instance; }
  public MinecraftServer getSingleplayerServer() { return server; }
  public SoundManager getSoundManager() { return soundManager; }
  /**
   * Only stores the screen, whereas Minecraft's setScreen also closes the old screen and
   * initialises the new one.
   */
  public void setScreen(Screen screen) { this.screen = screen; }
}
