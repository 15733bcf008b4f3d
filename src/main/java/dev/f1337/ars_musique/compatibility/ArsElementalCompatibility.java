/*
 * Looks up Ars Elemental content by id alone. It reports which listed focus a player wears in a
 * Curios slot, finds the rage effect when the mod is loaded, and lists which foci the item
 * registry knows. The package-private helpers are shared with the Ars Elemancy compatibility
 * class, which passes its own id list.
 */
package dev.f1337.ars_musique.compatibility;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModList;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Ars Elemental is optional and no compile dependency: its foci and effects are named by id.
 */
public class ArsElementalCompatibility {
    public static final String MOD_ID = "ars_elemental";
    private static final List<String> FOCI = ids(MOD_ID, "lesser_air_focus", "lesser_earth_focus", "lesser_fire_focus",
            "lesser_water_focus", "air_focus", "earth_focus", "fire_focus", "necrotic_focus", "water_focus");

    public static Optional<String> getFocus(Player player) {
        return wornFocus(player, FOCI);
    }

    /**
     * Returns the default when the mod is not loaded, or when the effect registry has no
     * ars_elemental:rage entry.
     */
    public static Holder<MobEffect> getEffectRageOrDefault(Holder<MobEffect> defaultEffect) {
        if (!ModList.get().isLoaded(MOD_ID)) {
            return defaultEffect;
        }
        return BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.fromNamespaceAndPath(MOD_ID, "rage")).orElse(defaultEffect);
    }

    /**
     * Example: ids("ars_elemental", "air_focus") gives ["ars_elemental:air_focus"]. The result is
     * unmodifiable.
     */
    static List<String> ids(String modId, String... names) {
        return Arrays.stream(names).map(name -> modId + ":" + name).toList();
    }

    /**
     * Compares the registry id of each worn curio with the list and returns the id of the first
     * curio that matches. The result is empty when the player has no curios inventory or nothing
     * matches.
     */
    static Optional<String> wornFocus(Player player, List<String> foci) {
        return CuriosApi.getCuriosInventory(player)
                .flatMap(curios -> curios.findFirstCurio(stack -> foci.contains(id(stack))))
                .map(result -> id(result.stack()));
    }

    /**
     * Parses each id, looks it up in the item registry and keeps the list order.
     */
    static List<ItemLike> registeredFoci(List<String> foci) {
        return foci.stream()
                .map(id -> (ItemLike) BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)))
                .filter(Objects::nonNull)
                .toList();
    }

    private static String id(ItemStack stack) {
        // Example: the fire focus item gives ars_elemental:fire_focus.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    public static class Documentation {
        public static List<ItemLike> getFoci() {
            return registeredFoci(FOCI);
        }
    }
}
