/*
 * Declares the mod's menu register and one menu type whose factory builds a three-row
 * MusicDiscMenu. MENUS is set in the static block before MUSIC_DISC_MENU's initializer runs
 * because of textual order.
 */
package dev.f1337.ars_musique.registry;

import dev.f1337.ars_musique.lib.inventory.MusicDiscMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MenuRegistry {

    public static final DeferredRegister<MenuType<?>> MENUS;

    static {
        MENUS = DeferredRegister.create(Registries.MENU, "ars_musique");
    }

    /**
     * VANILLA_SET leaves the menu enabled in every world, so no feature flag gates it.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<MusicDiscMenu>> MUSIC_DISC_MENU = MENUS.register("music_disc_menu",
            () -> new MenuType<>(MusicDiscMenu::threeRows, FeatureFlags.VANILLA_SET)
    );

}
