/*
 * Moves potion between a held music disc and a potion jar, keeping the disc's potion and charge
 * count in its MULTI_POTION data component. The constructor reads that component once into data,
 * defaulting to zero charges of empty contents. canInteract gates interact, which calls
 * addPotionToJar or takePotionFromJar. Each of these rechecks its own condition and then writes a
 * fresh component back onto the stack. Every step trades a fixed jar amount for a fixed number of
 * charges, both taken from DippedDiscsConfig.
 */
package dev.f1337.ars_musique.common.event;

import com.hollingsworth.arsnouveau.common.block.tile.PotionJarTile;
import com.hollingsworth.arsnouveau.common.items.data.MultiPotionContents;
import com.hollingsworth.arsnouveau.common.util.PotionUtil;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import dev.f1337.ars_musique.lib.DippedDiscsConfig;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.neoforge.common.Tags;

public class DiscPotionJarInteraction {
    /**
     * This is a snapshot taken at construction. Later writes go to the stack and do not refresh
     * this field.
     */
    private MultiPotionContents data;
    private final PotionJarTile jarTile;
    private final Player player;
    private final ItemStack stack;

    public DiscPotionJarInteraction(Player player, ItemStack stack, PotionJarTile jarTile) {
        this.jarTile = jarTile;
        this.player = player;
        this.stack = stack;

        initDataComponent();
    }

    public void initDataComponent() {
        this.data = stack.getOrDefault(
            DataComponentRegistry.MULTI_POTION,
            new MultiPotionContents(0, PotionContents.EMPTY, getMaxUses()));
    }

    public void addPotionToJar() {
        if (!canAddPotion()) {
            return;
        }

        // The jar is filled before the disc loses charges. The disc keeps its contents even when
        // its charges reach zero, so it can still match the jar later.
        jarTile.add(getContents(), DippedDiscsConfig.POTION_PER_JAR_INTERACTION);
        final var newContents = new MultiPotionContents(
            getUsesRemaining() - DippedDiscsConfig.USES_PER_JAR_INTERACTION, getContents(), getMaxUses());

        stack.set(DataComponentRegistry.MULTI_POTION, newContents);
    }

    public boolean canAddPotion() {
        return getUsesRemaining() > 0
            && jarTile.getMaxFill() - jarTile.getAmount() >= 0
            && jarTile.canAccept(getContents(), DippedDiscsConfig.POTION_PER_JAR_INTERACTION);
    }

    public boolean canInteract() {
        return player != null && data != null && playerIsHoldingMusicDisc();
    }

    public boolean canTakePotion() {
       // Taking needs room on the disc for a full step of charges, enough potion in the jar, and
       // either a disc with no charges or potions that match. For example, if MAX_USES were 8,
       // USES_PER_JAR_INTERACTION 2 and 7 charges remained, 8 - 7 = 1 < 2, so nothing would
       // happen.
       return getMaxUses() - getUsesRemaining() >= DippedDiscsConfig.USES_PER_JAR_INTERACTION
           && jarTile.getAmount() >= DippedDiscsConfig.POTION_PER_JAR_INTERACTION
           && (getUsesRemaining() == 0 || PotionUtil.arePotionContentsEqual(getContents(), jarTile.getData()));
    }

    public int getMaxUses() {
        return DippedDiscsConfig.MAX_USES;
    }

    public PotionContents getContents() {
        return data.contents();
    }

    public int getUsesRemaining() {
        return data.charges();
    }

    public void interact(boolean isShiftKeyDown) {
        if (!canInteract()) {
            return;
        }

        if (isShiftKeyDown) {
            addPotionToJar();
        } else {
            takePotionFromJar();
        }
    }

    public boolean playerIsHoldingMusicDisc() {
        return stack.is(Tags.Items.MUSIC_DISCS);
    }

    public void takePotionFromJar() {
        if (!canTakePotion()) {
            return;
        }

        // The disc takes on the jar's potion, which matters when the disc is still empty
        final var newContents = new MultiPotionContents(
            getUsesRemaining() + DippedDiscsConfig.USES_PER_JAR_INTERACTION, jarTile.getData(), getMaxUses());

        // The jar is drained by the same fixed step on every successful take, before the new
        // component is written to the disc.
        jarTile.remove(DippedDiscsConfig.POTION_PER_JAR_INTERACTION);
        stack.set(DataComponentRegistry.MULTI_POTION, newContents);
    }
}
