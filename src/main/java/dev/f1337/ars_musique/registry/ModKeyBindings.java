/*
 * Client-only key binding that opens the worn bandeau's inventory. The mapping is registered on
 * the mod bus, and an inner game-bus class checks it after each client tick.
 */
package dev.f1337.ars_musique.registry;

import com.mojang.blaze3d.platform.InputConstants;

import dev.f1337.ars_musique.network.NetworkManager;
import dev.f1337.ars_musique.network.bandeau.ShowBandeauInventoryPacket;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(
        modid = "ars_musique",
        value = Dist.CLIENT,
        bus = EventBusSubscriber.Bus.MOD
)
public class ModKeyBindings {

    /**
     * Translation key under which the controls screen groups this mod's bindings.
     */
    public static final String CATEGORY = "key.category.ars_musique.general";

    /**
     * Defaults to the B key; players can rebind it in the controls screen.
     */
    public static final KeyMapping OPEN_BANDEAU_INVENTORY = new KeyMapping("key.ars_musique.head_curio_inventory_hotkey", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_B, CATEGORY);

    @SubscribeEvent
    public static void registerKeyBindings(final RegisterKeyMappingsEvent event) {
        // Without this registration the mapping never receives key presses and consumeClick never
        // returns true.
        event.register(OPEN_BANDEAU_INVENTORY);
    }

    /**
     * Game-bus listener: each click of the inventory key asks the server to open the worn bandeau's inventory.
     */
    @EventBusSubscriber(modid = "ars_musique", value = Dist.CLIENT)
    public static class ClientTick {
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // Looping drains every press queued since the last tick, so two quick presses inside
            // one tick send two packets rather than one.
            while (OPEN_BANDEAU_INVENTORY.consumeClick()) {
                NetworkManager.sendToServer(new ShowBandeauInventoryPacket());
            }
        }
    }

}
