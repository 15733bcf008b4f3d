/*
 * Finds the bard's bandeau a player has equipped through the Curios API, giving an empty stack
 * rather than null when nothing matches, so callers can test isEmpty.
 */
package dev.f1337.ars_musique.util;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.CuriosApi;

public class CuriosUtil {
    public static @NotNull ItemStack bandeauForPlayer(Player player) {
        ItemStack stack = curioForPlayer(player, ModItems.BARDS_BANDEAU.get());
        // A stack is returned only if it is non-empty and its item is a BardsBandeau instance;
        // otherwise the result is ItemStack.EMPTY.
        if (!stack.isEmpty() && stack.getItem() instanceof BardsBandeau) {
            return stack;
        }
        return ItemStack.EMPTY;
    }

    private static @NotNull ItemStack curioForPlayer(Player player, Item item) {
        // If the player has no Curios inventory or no curio of that item, the chain falls through
        // to ItemStack.EMPTY.
        return Optional.of(player)
                .flatMap(CuriosApi::getCuriosInventory)
                .flatMap(curiosInventory -> curiosInventory.findFirstCurio(item))
                .flatMap(result -> Optional.of(result.stack()))
                .orElse(ItemStack.EMPTY);
    }
}
