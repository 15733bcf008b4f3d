/*
 * A one-per-stack head curio that works as a portable jukebox for music discs kept in its own
 * container inventory component. On the client, curioTick watches that inventory for the playing
 * disc being removed, advances to the next song every 20 game ticks, and reports the playing slot
 * to the server once per effect period. Taking the bandeau off sends a packet so that player's
 * client stops. The radial-menu methods build a playlist through BardsJukeboxClient and open it as
 * a screen, while use opens the inventory container on the server.
 * decrementNowPlayingPotionCharges lowers the charges on the playing disc by rewriting the whole
 * inventory component.
 */
package dev.f1337.ars_musique.common.items;

import com.hollingsworth.arsnouveau.api.item.IRadialProvider;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.SecondaryIconPosition;
import com.hollingsworth.arsnouveau.client.registry.ModKeyBindings;
import com.hollingsworth.arsnouveau.common.items.data.MultiPotionContents;
import com.hollingsworth.arsnouveau.common.util.PortUtil;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import dev.f1337.ars_musique.client.gui.radial_menu.PlaylistRadialMenu;
import dev.f1337.ars_musique.lib.BardsBandeauEffectsConfig;
import dev.f1337.ars_musique.lib.BardsJukeboxClient;
import dev.f1337.ars_musique.lib.inventory.BandeauInventoryUtil;
import dev.f1337.ars_musique.lib.inventory.ContainerInventory;
import dev.f1337.ars_musique.network.NetworkManager;
import dev.f1337.ars_musique.network.jukebox.BandeauUnequippedPacket;
import dev.f1337.ars_musique.network.jukebox.JukeboxNowPlayingPacket;
import dev.f1337.ars_musique.registry.ModDataComponents;
import dev.f1337.ars_musique.util.CuriosUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BardsBandeau extends Item implements IRadialProvider, ICurioItem {

    /**
     * NonNullList.createWithCapacity makes an empty list, so the default inventory starts with no
     * entries and inventorySize serves only as its initial capacity.
     */
    public BardsBandeau(Properties properties) {
        super(properties
            .stacksTo(1)
            .component(
                ModDataComponents.CONTAINER_INVENTORY,
                new ContainerInventory(NonNullList.createWithCapacity(BandeauInventoryUtil.inventorySize))));
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, Item.@NotNull TooltipContext context, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // The two tooltip lines show the current key names for the head-curio hotkey and for the
        // open-inventory binding. These come from two different ModKeyBindings classes.
        tooltip.add(Component.translatable("ars_musique.tooltip.bards_bandeau",
            KeyMapping.createNameSupplier(ModKeyBindings.HEAD_CURIO_HOTKEY.getName()).get()));
        tooltip.add(Component.translatable("ars_musique.tooltip.bandeau_inventory",
            KeyMapping.createNameSupplier(dev.f1337.ars_musique.registry.ModKeyBindings.OPEN_BANDEAU_INVENTORY.getName()).get()));

    }

    /**
     * Equipping by use needs the entity to be crouching and the stack not to be the off-hand item.
     * The off-hand check compares references, not contents.
     */
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        LivingEntity player = slotContext.entity();
        return player.isCrouching() && stack != slotContext.entity().getItemInHand(InteractionHand.OFF_HAND);
    }

    public void curioTick(@NotNull SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity == null) {
            return;
        }

        Level world = entity.getCommandSenderWorld();

        // All work in this method happens on the client. The server learns which slot is playing
        // only through JukeboxNowPlayingPacket.
        if (world.isClientSide() && entity instanceof Player p) {
            stopPlayingIfDiscRemovedFromInventory(p);

            // Once every 20 game ticks the client refreshes its playing state and, if nextSong
            // returns a disc, starts it from the player's inventory.
            if (world.getGameTime() % 20 == 0) {
                BardsJukeboxClient jukeboxClient = jukeboxClient(p);
                if (jukeboxClient == null) {
                    return;
                }

                jukeboxClient.updateIsPlaying();
                MusicDiscMenuItem nextSong = jukeboxClient.nextSong();
                if (nextSong != null) {
                    jukeboxClient.playSongFromPlayerInventory(p, nextSong);
                }
            }

            // At each multiple of EFFECT_LENGTH_IN_TICKS, a playing jukebox sends its slot to the
            // server, so the report period matches the effect length.
            if (world.getGameTime() % BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS == 0) {
                BardsJukeboxClient jukeboxClient = jukeboxClient(p);
                if (jukeboxClient == null) {
                    return;
                }

                jukeboxClient.updateIsPlaying();
                if (jukeboxClient.isPlaying()) {
                    NetworkManager.sendToServer(new JukeboxNowPlayingPacket(jukeboxClient.getNowPlayingInventorySlot()));
                }
            }
        }
    }

    /**
     * Taking the bandeau off a server player tells that player's client, which resets its jukebox and stops the music.
     */
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (slotContext.entity() instanceof ServerPlayer player) {
            NetworkManager.sendToPlayerClient(new BandeauUnequippedPacket(), player);
        }
    }

    public int forKey() {
        // Gives the head-curio hotkey's key code as the key for this item's radial menu.
        return ModKeyBindings.HEAD_CURIO_HOTKEY.getKey().getValue();
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> getPlaylist(Player player) {
        final BardsJukeboxClient jukeboxClient = jukeboxClient(player);
        // Without a jukebox client the playlist is empty, which onRadialKeyPressed reports to the
        // player as having no discs.
        if (jukeboxClient == null) {
            return new ArrayList<>();
        }

        return jukeboxClient.createPlaylistForPlayer(player);
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> getPlaylist(Player player, int showItemsOffset) {
        final BardsJukeboxClient jukeboxClient = jukeboxClient(player);
        if (jukeboxClient == null) {
            return new ArrayList<>();
        }

        // showItemsOffset is passed to the jukebox client unchanged.
        return jukeboxClient.createPlaylistForPlayer(player, showItemsOffset);
    }

    private BardsJukeboxClient jukeboxClient(Player player) {
        return BardsJukeboxClient.getJukeboxClientForPlayer(player);
    }

    @OnlyIn(Dist.CLIENT)
    public void onRadialKeyPressed(ItemStack stack, Player player) {
        // The menu opens only when the config's client check passes for this player.
        if (!BardsBandeauEffectsConfig.isClient(player)) {
            return;
        }

        final List<RadialMenuSlot<MusicDiscMenuItem>> playlist = getPlaylist(player);
        if (playlist.isEmpty()) {
            PortUtil.sendMessage(Minecraft.getInstance().player, Component.translatable("ars_musique.bards_bandeau.no_discs"));
            return;
        }

        showPlaylistRadialMenu(playlist, player);
    }

    public RadialMenu<MusicDiscMenuItem> radialMenu(Player player, List<RadialMenuSlot<MusicDiscMenuItem>> playlist) {
        // Choosing a slot runs that slot's disc item procedure with its index and the player.
        // Icons are drawn by PlaylistRadialMenu.drawItemAsIcon, with the secondary icon placed
        // north.
        return new RadialMenu<>(
            index -> {
                MusicDiscMenuItem menuItem = playlist.get(index).primarySlotIcon();
                menuItem.procedure(index, player, menuItem);
            },
            playlist,
            SecondaryIconPosition.NORTH,
            (icon, x, y, width, height, data) -> PlaylistRadialMenu.drawItemAsIcon(icon, x, y, width, height, data),
            0
        );
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only a change of item type triggers the re-equip animation, so component updates such as
        // charge or inventory changes do not.
        return oldStack.getItem() != newStack.getItem();
    }

    @OnlyIn(Dist.CLIENT)
    public void showPlaylistRadialMenu(List<RadialMenuSlot<MusicDiscMenuItem>> playlist, LivingEntity entity) {
        // A null entity casts to null and returns without opening a screen.
        Player player = (Player) entity;
        if (player == null) {
            return;
        }

        Minecraft.getInstance().setScreen(new PlaylistRadialMenu<>(radialMenu(player, playlist)));
    }

    // Hash of the last checked bandeau inventory, so the scan only runs after a change
    private int inventoryHash;
    /**
     * Called on every client tick, but it scans only when the inventory hash differs from the last
     * one. If a song is playing and no stored item matches the playing disc by description id and
     * potion contents, the player's songs are stopped. The hash lives on the Item, which is one
     * instance shared by every bandeau stack on this client.
     */
    private void stopPlayingIfDiscRemovedFromInventory(Player player) {
        ContainerInventory inventory = BandeauInventoryUtil.getPlayerInventory(player);

        if (inventory.hashCode() == inventoryHash) {
            return;
        }

        // The hash is stored before the scan, so an unchanged inventory is never rescanned, even
        // when this call stops nothing.
        inventoryHash = inventory.hashCode();

        BardsJukeboxClient jukeboxClient = jukeboxClient(player);

        if (jukeboxClient != null && jukeboxClient.isPlaying()) {
            ItemStack nowPlayingStack = jukeboxClient.getNowPlayingItem();
            // A disc without a potion component gives null contents, which Objects.equals matches
            // only against another potionless copy.
            PotionContents nowPlayingContents = Optional.ofNullable(nowPlayingStack.get(DataComponentRegistry.MULTI_POTION))
                .map(MultiPotionContents::contents)
                .orElse(null);

            if (inventory.getItems().stream().anyMatch(it -> {
                // Matching by description id treats copies of the same disc as equal, so an
                // identical disc elsewhere in the inventory keeps the song playing.
                boolean isSameDisc = it.getDescriptionId().equals(nowPlayingStack.getDescriptionId());
                PotionContents contents = Optional.ofNullable(it.get(DataComponentRegistry.MULTI_POTION))
                        .map(MultiPotionContents::contents)
                        .orElse(null);
                return isSameDisc && Objects.equals(contents, nowPlayingContents);
            })) {
                return;
            }

            jukeboxClient.stopSongsForPlayer(player);
        }
    }

    /**
     * Works on a copied item list and a copied stack, then sets a new component on the bandeau so
     * the stored inventory value is replaced as a whole.
     */
    public void decrementNowPlayingPotionCharges(Player player)
    {
        ItemStack bandeau = CuriosUtil.bandeauForPlayer(player);
        if (bandeau == null) {
            return;
        }

        ContainerInventory inventory = bandeau.get(ModDataComponents.CONTAINER_INVENTORY);
        if (inventory == null || inventory.isEmpty() || jukeboxClient(player) == null) {
            return;
        }

        ArrayList<ItemStack> items = new ArrayList<>(inventory.getItems());
        final int nowPlayingSlot = jukeboxClient(player).getNowPlayingInventorySlot();
        // A slot outside 0 to getSlots() - 1 returns early, before items.get is reached.
        if (nowPlayingSlot < 0 || nowPlayingSlot >= inventory.getSlots()) {
            return;
        }

        var stack = items.get(nowPlayingSlot).copy();
        if (stack.isEmpty()) {
            return;
        }

        var potion = stack.get(DataComponentRegistry.MULTI_POTION);
        if (potion == null) {
            return;
        }

        // Charges never go below zero: 1 becomes 0, and 0 stays 0.
        int newCharges = Math.max(0, potion.charges() - 1);

        ArsMusique.LOGGER.info("client decrement potion charges with {}, to {}", potion, newCharges);

        stack.set(DataComponentRegistry.MULTI_POTION, potion.withCharges(newCharges));
        items.set(nowPlayingSlot, stack);
        bandeau.set(ModDataComponents.CONTAINER_INVENTORY, new ContainerInventory(NonNullList.copyOf(items)));
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        // The container opens only on the server, which reports success. The client falls through
        // to the default use.
        if (!level.isClientSide) {
            ItemStack stack = player.getItemInHand(hand);
            BandeauInventoryUtil.openContainer(level, player, stack);
            return InteractionResultHolder.success(stack);
        }

        return super.use(level, player, hand);
    }
}
