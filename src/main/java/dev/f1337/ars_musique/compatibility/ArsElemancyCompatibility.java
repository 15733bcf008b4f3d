/*
 * Finds which Ars Elemancy focus a player wears and lists those foci for the documentation. It
 * reuses the Ars Elemental helpers, only with its own list of ids.
 */
package dev.f1337.ars_musique.compatibility;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

/**
 * Ars Elemancy is optional and no compile dependency: its foci are named by id.
 */
public class ArsElemancyCompatibility {
    public static final String MOD_ID = "ars_elemancy";
    /**
     * Each name becomes a full id such as ars_elemancy:tempest_focus.
     */
    private static final List<String> FOCI = ArsElementalCompatibility.ids(MOD_ID, "tempest_focus", "cinder_focus",
            "silt_focus", "mire_focus", "vapor_focus", "lava_focus", "elemancer_focus");

    /**
     * Empty when the player has no curios inventory or wears none of these foci.
     */
    public static Optional<String> getFocus(Player player) {
        return ArsElementalCompatibility.wornFocus(player, FOCI);
    }

    public static class Documentation {
        public static List<ItemLike> getFoci() {
            return ArsElementalCompatibility.registeredFoci(FOCI);
        }
    }
}
