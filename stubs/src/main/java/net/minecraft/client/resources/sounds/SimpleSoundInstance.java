// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.phys.*;
public record SimpleSoundInstance(ResourceLocation getLocation, Vec3 position) implements SoundInstance {
  public static SimpleSoundInstance forJukeboxSong(SoundEvent sound, Vec3 position) { return new SimpleSoundInstance(sound.getLocation(), position); }
}
