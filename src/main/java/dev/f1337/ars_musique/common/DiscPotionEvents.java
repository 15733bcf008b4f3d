/*
 * Runs on the server when a player right-clicks a block, and only for Ars Nouveau potion jars. If
 * the held item passes DiscPotionJarInteraction's checks, the interaction runs, and sneaking
 * decides whether the disc pours into the jar or draws from it.
 */
package dev.f1337.ars_musique.common;

import com.hollingsworth.arsnouveau.common.block.tile.PotionJarTile;

import dev.f1337.ars_musique.common.event.DiscPotionJarInteraction;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "ars_musique")
public class DiscPotionEvents {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Returning on the logical client means jar and disc data are changed only on the server.
        if (event.getSide() == LogicalSide.CLIENT) {
            return;
        }

        BlockEntity blockEntity = blockEntityFromPlayerInteractEvent(event);
        if (!(blockEntity instanceof PotionJarTile jar)) {
            return;
        }

        final Player player = event.getEntity();
        var interaction = new DiscPotionJarInteraction(player, event.getItemStack(), jar);
        if (!interaction.canInteract()) {
            return;
        }

        // Sneaking moves the disc's potion into the jar; otherwise the disc draws potion from the
        // jar.
        interaction.interact(player.isShiftKeyDown());
    }

    private static BlockEntity blockEntityFromPlayerInteractEvent(PlayerInteractEvent.RightClickBlock event) {
        return event.getLevel().getBlockEntity(event.getPos());
    }
}
