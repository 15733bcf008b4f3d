// Stand-in for Minecraft's server.
package net.minecraft.server;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class MinecraftServer {
  public final List<ServerPlayer> players = new ArrayList<>();
  private final Level overworld = new Level(false, this);
  public Level overworld() { return overworld; }
}
