/*
 * Per-player client jukebox. It builds the radial playlist from the discs in the worn bandeau,
 * plays a chosen disc as a jukebox sound at the player's position, and remembers the slot so
 * nextSong can continue from there. Playing always stops the previous sound first. isPlaying is
 * only refreshed by updateIsPlaying, so callers must refresh it before asking for the next song.
 */
package dev.f1337.ars_musique.lib;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;

import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import dev.f1337.ars_musique.lib.inventory.BandeauInventoryUtil;
import dev.f1337.ars_musique.lib.inventory.ContainerInventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;

public class BardsJukeboxClient {
    /**
     * One instance per Player key, created on first request. resetForPlayer removes it.
     */
    private static final Map<Player, BardsJukeboxClient> clients = new WeakHashMap<>();

    private final Player player;
    private SoundInstance nowPlaying;
    /**
     * -1 means nothing has played since the last stop.
     */
    private int nowPlayingSlot = -1;
    private ItemStack nowPlayingItem = ItemStack.EMPTY;
    private boolean isPlaying;

    private BardsJukeboxClient(Player player) {
        this.player = player;
    }

    public static BardsJukeboxClient getJukeboxClientForPlayer(Player player) {
        return clients.computeIfAbsent(player, BardsJukeboxClient::new);
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> createPlaylistForPlayer(Player player) {
        return createPlaylistForPlayer(player, 0);
    }

    /**
     * The offset counts non-empty discs, not slots. Example: slots [disc, empty, disc, disc] with
     * offset 1 skip slot 0 and return slots 2 and 3. All remaining discs are returned, and the
     * radial menu trims them to one page.
     */
    public List<RadialMenuSlot<MusicDiscMenuItem>> createPlaylistForPlayer(Player player, int showItemsOffset) {
        ContainerInventory inventory = BandeauInventoryUtil.getPlayerInventory(player);
        List<RadialMenuSlot<MusicDiscMenuItem>> playlist = new ArrayList<>();
        int discs = 0;
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            ItemStack disc = inventory.getStackInSlot(slot);
            if (disc.isEmpty() || discs++ < showItemsOffset) {
                continue;
            }

            // Uses the jukebox song's description when the disc has one, else the stack's hover
            // name.
            String title = JukeboxSong.fromStack(player.registryAccess(), disc)
                    .map(song -> song.value().description().getString())
                    .orElse(disc.getHoverName().getString());
            playlist.add(new RadialMenuSlot<>(title, menuItem(disc, slot)));
        }
        return playlist;
    }

    private MusicDiscMenuItem menuItem(ItemStack disc, int slot) {
        // The action ignores the index and plays whichever item it is handed.
        return new MusicDiscMenuItem(disc, slot, (index, player, item) -> playSongFromPlayerInventory(player, item));
    }

    public void playSongFromPlayerInventory(Player player, MusicDiscMenuItem item) {
        // Stopping first keeps only one song playing per client.
        stopSongsForPlayer(player);
        // A stack with no jukebox song plays nothing and leaves the cleared, stopped state.
        JukeboxSong.fromStack(player.registryAccess(), item.getStack()).ifPresent(song -> {
            // The sound is placed at the player's position when play starts.
            nowPlaying = SimpleSoundInstance.forJukeboxSong(song.value().soundEvent().value(), player.position());
            Minecraft.getInstance().getSoundManager().play(nowPlaying);
            nowPlayingSlot = item.getSlot();
            nowPlayingItem = item.getStack();
            updateIsPlaying();
        });
    }

    public void updateIsPlaying() {
        isPlaying = nowPlaying != null && Minecraft.getInstance().getSoundManager().isActive(nowPlaying);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The first disc after the slot of the song that just ended, wrapping around the bandeau. Null while a song plays,
     * or when nothing was played since the last stop.
     */
    public MusicDiscMenuItem nextSong() {
        // Returns null while a song plays or when nothing has played since the last stop.
        if (isPlaying || nowPlayingSlot < 0) {
            return null;
        }

        ContainerInventory inventory = BandeauInventoryUtil.getPlayerInventory(player);
        for (int i = 1; i <= inventory.getSlots(); i++) {
            // The search wraps around the bandeau. Example: with 9 slots and slot 7 last played,
            // it checks 8, 0, 1 and so on, and finally 7 itself at i = 9, so a lone disc repeats.
            int slot = (nowPlayingSlot + i) % inventory.getSlots();
            if (!inventory.getStackInSlot(slot).isEmpty()) {
                return menuItem(inventory.getStackInSlot(slot), slot);
            }
        }
        // Reached only when every slot is empty or the bandeau has no slots.
        return null;
    }

    public int getNowPlayingInventorySlot() {
        return nowPlayingSlot;
    }

    public ItemStack getNowPlayingItem() {
        return nowPlayingItem;
    }

    public void stopSongsForPlayer(Player player) {
        if (nowPlaying != null) {
            Minecraft.getInstance().getSoundManager().stop(nowPlaying);
        }
        nowPlaying = null;
        nowPlayingSlot = -1;
        nowPlayingItem = ItemStack.EMPTY;
        isPlaying = false;
    }

    public void resetForPlayer(Player player) {
        // Removing the entry means the next request builds a fresh instance.
        stopSongsForPlayer(player);
        clients.remove(player);
    }
}
