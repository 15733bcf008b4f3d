// Stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.resources.sounds.*;
import net.neoforged.fml.loading.*;
public class SoundManager {
  private final Set<SoundInstance> playing = Collections.newSetFromMap(new IdentityHashMap<>());
  public void play(SoundInstance sound) {
    String ns = sound.getLocation().getNamespace();
    if (Resources.list("assets", Pattern.quote("assets/" + ns + "/sounds.json")).values().stream().noneMatch(j -> j.getAsJsonObject().has(sound.getLocation().getPath()))) {
      System.err.println("Unable to play unknown soundEvent: " + sound.getLocation());
      return;
    }
    playing.add(sound);
  }
  /**
   * Stays true until stop, unlike Minecraft, where a finished sound stops being active.
   */
  public boolean isActive(SoundInstance sound) { return playing.contains(sound); }
  public void stop(SoundInstance sound) { playing.remove(sound); }
  public void stop() { playing.clear(); }
}
