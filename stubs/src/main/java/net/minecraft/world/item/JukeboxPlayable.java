// Stand-in for Minecraft's JukeboxPlayable component.
package net.minecraft.world.item;
import net.minecraft.resources.*;
/**
 * Minecraft's record also carries a show-in-tooltip flag.
 */
public record JukeboxPlayable(ResourceKey<JukeboxSong> song) {}
