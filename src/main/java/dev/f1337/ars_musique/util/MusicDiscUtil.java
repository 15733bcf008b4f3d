/*
 * Tests whether an item stack carries the common NeoForge music disc item tag.
 */
package dev.f1337.ars_musique.util;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.Tags;

public class MusicDiscUtil {
    public static boolean isMusicDisc(ItemStack stack) {
        return stack.is(Tags.Items.MUSIC_DISCS);
    }
}
