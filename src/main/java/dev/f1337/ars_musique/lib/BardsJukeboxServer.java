/*
 * Server side of playing a disc. One shared instance serves every player and keeps no state.
 * applyEffects checks the bandeau slot, finds the id of the worn focus and hands the disc to the
 * buff and debuff logic.
 */
package dev.f1337.ars_musique.lib;

import dev.f1337.ars_musique.compatibility.ArsElemancyCompatibility;
import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;
import dev.f1337.ars_musique.lib.inventory.BandeauInventoryUtil;
import dev.f1337.ars_musique.lib.inventory.ContainerInventory;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class BardsJukeboxServer {
    private static final BardsJukeboxServer INSTANCE = new BardsJukeboxServer();

    public static BardsJukeboxServer getJukeboxServerForPlayer(ServerPlayer player) {
        // The player argument is not used; every player gets the same instance.
        return INSTANCE;
    }

    /**
     * Takes the disc in the given slot of the worn bandeau; an out-of-range or empty slot does nothing. The worn focus
     * (Ars Elemental first, then Ars Elemancy, else none) adds its effects.
     */
    public void applyEffects(ServerPlayer player, int slot) {
        ContainerInventory inventory = BandeauInventoryUtil.getPlayerInventory(player);
        if (slot < 0 || slot >= inventory.getSlots() || inventory.getStackInSlot(slot).isEmpty()) {
            return;
        }

        ItemStack disc = inventory.getStackInSlot(slot);
        // The empty string stands for no focus, which matches no focus entry in the effect maps.
        String spellSchool = ArsElementalCompatibility.getFocus(player)
                .or(() -> ArsElemancyCompatibility.getFocus(player))
                .orElse("");

        // Buffs run first and, while the disc still has potion charges, use one of them before the
        // debuffs are applied.
        BardsBandeauBuffs.applyEffectsToNearbyPlayers(player, disc, spellSchool);
        BardsBandeauDebuffs.applyEffectsToNearbyMonsters(player, disc, spellSchool);
    }
}
