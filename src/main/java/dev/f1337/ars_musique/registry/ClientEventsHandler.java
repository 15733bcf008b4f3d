/*
 * Client-only mod-bus listener that links the music disc menu type to its screen constructor, so
 * opening that menu shows MusicDiscContainerScreen.
 */
package dev.f1337.ars_musique.registry;

import dev.f1337.ars_musique.client.gui.screens.inventory.MusicDiscContainerScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "ars_musique", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientEventsHandler {

    @SubscribeEvent
    public static void registerMenu(RegisterMenuScreensEvent event) {
        // Uses MenuRegistry's deferred holder, so the menu must already be registered when this
        // event fires.
        event.register(MenuRegistry.MUSIC_DISC_MENU.get(), MusicDiscContainerScreen::new);
    }

}
