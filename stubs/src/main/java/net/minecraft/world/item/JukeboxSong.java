// Stand-in for Minecraft's JukeboxSong, read from data/<ns>/jukebox_song/<name>.json as the game does.
package net.minecraft.world.item;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
  /**
   * A description must be an object with translate or text here; Minecraft's component codec also
   * accepts plain strings and other content kinds.
   */
  public static JukeboxSong fromJson(JsonObject json) {
    JsonElement sound = json.get("sound_event");
    JsonObject description = json.getAsJsonObject("description");
    return new JukeboxSong(
      Holder.direct(SoundEvent.createVariableRangeEvent(ResourceLocation.parse(
        (sound.isJsonObject() ? sound.getAsJsonObject().get("sound_id") : sound).getAsString()))),
      description.has("translate") ? Component.translatable(description.get("translate").getAsString())
        : Component.literal(description.get("text").getAsString()),
      json.get("length_in_seconds").getAsFloat(),
      json.get("comparator_output").getAsInt());
  }
  public static Optional<Holder<JukeboxSong>> fromStack(HolderLookup.Provider registries, ItemStack stack) {
    return Optional.ofNullable(stack.get(() -> DataComponents.JUKEBOX_PLAYABLE)).flatMap(p -> registries.holder(p.song()));
  }
}
