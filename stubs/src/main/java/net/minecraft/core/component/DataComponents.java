// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import net.minecraft.world.item.*;
public class DataComponents {
  public static final DataComponentType<JukeboxPlayable> JUKEBOX_PLAYABLE = DataComponentType.<JukeboxPlayable>builder().build();
}
