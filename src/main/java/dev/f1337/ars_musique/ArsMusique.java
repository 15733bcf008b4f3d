/*
 * Entry point built by the mod loader with the mod event bus and container. It attaches the item,
 * menu and data component registers to that bus and registers the common config spec. The static
 * prefix helper builds ids in the mod's own namespace.
 */
package dev.f1337.ars_musique;

import dev.f1337.ars_musique.registry.MenuRegistry;
import dev.f1337.ars_musique.registry.ModDataComponents;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.setup.config.Config;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("ars_musique")
public class ArsMusique {
    public static final Logger LOGGER = LoggerFactory.getLogger("ars_musique");

    /**
     * All registers are attached here, in the constructor, so they are on the bus before it fires
     * its registration events.
     */
    public ArsMusique(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.registerRegistries(modEventBus);
        MenuRegistry.MENUS.register(modEventBus);
        ModDataComponents.REGISTRY.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Example: prefix("dawn") gives the id ars_musique:dawn.
     */
    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath("ars_musique", path);
    }
}
