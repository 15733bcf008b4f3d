/*
 * Starts a singleplayer test game and exposes the client, its server-side player and that player's
 * level. Helpers equip a bandeau holding given discs, either on one player or as separate copies
 * on both sides. Other helpers fire an item use the way the game does, press a key mapping
 * followed by a client tick, and tick the client level until a chosen tick.
 */
package dev.f1337.ars_musique;

import dev.f1337.ars_musique.lib.inventory.*;
import dev.f1337.ars_musique.registry.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import top.theillusivec4.curios.api.*;

public class TestGame {
    static {
        // Runs once per JVM, before any instance starts a game, so every test shares one
        // client-side load.
        Launcher.load(Dist.CLIENT);
    }

    public final Minecraft mc = Launcher.startGame();
    public final Player client = mc.player;
    /**
     * The first server player is the server-side counterpart of the client player in singleplayer.
     */
    public final ServerPlayer server = mc.getSingleplayerServer().players.get(0);
    public final Level level = server.level();

    public static ItemStack wear(Player player, ItemStack... discs) {
        // Discs fill slots from index 0. More than 27 discs throws IndexOutOfBoundsException.
        NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
        for (int i = 0; i < discs.length; i++) {
            items.set(i, discs[i]);
        }
        ItemStack bandeau = new ItemStack(ModItems.BARDS_BANDEAU.get());
        bandeau.set(ModDataComponents.CONTAINER_INVENTORY, new ContainerInventory(items));
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("head", 0, bandeau);
        return bandeau;
    }

    public void wearOnBothSides(ItemStack... discs) {
        wear(server, discs);
        // Copies keep the client's stacks separate objects, so changing one side never changes the
        // other.
        wear(client, Arrays.stream(discs).map(ItemStack::copy).toArray(ItemStack[]::new));
    }

    public static void use(Player player, InteractionHand hand) {
        // The item's own use runs only when no event handler cancelled the right-click.
        if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled()) {
            player.getItemInHand(hand).getItem().use(player.level(), player, hand);
        }
    }

    public static void press(KeyMapping key) {
        KeyMapping.click(key.getKey());
        // Posts a client tick right after the click so tick handlers can read the pressed key.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void tickClientTo(long ticks) {
        // Always ticks at least once, even at a multiple, then stops at the next multiple of
        // ticks. ticks must be nonzero, or % throws ArithmeticException.
        do {
            mc.level.tick();
        } while (mc.level.getGameTime() % ticks != 0);
    }
}
