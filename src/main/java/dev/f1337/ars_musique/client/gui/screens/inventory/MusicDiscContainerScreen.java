/*
 * Client screen for a MusicDiscMenu. It passes the menu, the player inventory and the title
 * straight to the container screen base.
 */
package dev.f1337.ars_musique.client.gui.screens.inventory;

import dev.f1337.ars_musique.lib.inventory.MusicDiscMenu;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MusicDiscContainerScreen extends AbstractContainerScreen<MusicDiscMenu> {
    public MusicDiscContainerScreen(MusicDiscMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }
}
