package dev.f1337.ars_musique;

import dev.f1337.ars_musique.lib.inventory.ContainerInventory;
import dev.f1337.ars_musique.registry.ModDataComponents;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * A single-player game on the stand-in host, with the mod loaded through the launcher once per test run.
 */
public class TestGame {
    static {
        Launcher.load(Dist.CLIENT);
    }

    public final Minecraft mc = Launcher.startGame();
    public final Player client = mc.player;
    public final ServerPlayer server = mc.getSingleplayerServer().players.get(0);
    public final Level level = server.level();

    /** Puts a bandeau holding these discs (from slot 0 on) on the player's head. */
    public static ItemStack wear(Player player, ItemStack... discs) {
        NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);
        Arrays.stream(discs).forEach(disc -> items.set(Arrays.asList(discs).indexOf(disc), disc));
        ItemStack bandeau = new ItemStack(ModItems.BARDS_BANDEAU.get());
        bandeau.set(ModDataComponents.CONTAINER_INVENTORY, new ContainerInventory(items));
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("head", 0, bandeau);
        return bandeau;
    }

    /** Both players wear a bandeau with their own copies of the discs, as Curios syncs them. */
    public void wearOnBothSides(ItemStack... discs) {
        wear(server, discs);
        wear(client, Arrays.stream(discs).map(ItemStack::copy).toArray(ItemStack[]::new));
    }

    /** Uses the stack in the hand as the game does: the right-click event first, then the item. */
    public static void use(Player player, InteractionHand hand) {
        if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled()) {
            player.getItemInHand(hand).getItem().use(player.level(), player, hand);
        }
    }

    public static void press(KeyMapping key) {
        KeyMapping.click(key.getKey());
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** Ticks the client level up to the next multiple of the given number of ticks. */
    public void tickClientTo(long ticks) {
        do {
            mc.level.tick();
        } while (mc.level.getGameTime() % ticks != 0);
    }
}
