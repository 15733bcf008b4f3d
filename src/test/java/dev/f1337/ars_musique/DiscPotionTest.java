/*
 * Tests dipping music discs into Ars Nouveau potion jars through posted right-click-block events.
 * A plain click draws potion onto the disc as charges, and a sneaking click pours some back.
 * Mismatched, full, empty, non-disc and client-side clicks change nothing. The test also calls the
 * mixin handlers directly, to check the durability bar built from charges and that a dipped disc
 * serves as a potion provider.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.api.registry.*;
import com.hollingsworth.arsnouveau.common.block.tile.*;
import com.hollingsworth.arsnouveau.common.items.data.*;
import com.hollingsworth.arsnouveau.setup.registry.*;
import dev.f1337.ars_musique.common.mixin.*;
import dev.f1337.ars_musique.registry.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.*;

class DiscPotionTest {
    /**
     * Two different potions, so a disc holding one can be offered a jar of the other.
     */
    static final PotionContents REGENERATION = new PotionContents(List.of(new MobEffectInstance(MobEffects.REGENERATION, 900, 0)));
    static final PotionContents POISON = new PotionContents(List.of(new MobEffectInstance(MobEffects.POISON, 900, 0)));
    /**
     * Every jar is placed here and every click targets this position, so a new jar replaces the
     * previous block entity.
     */
    static final BlockPos POS = new BlockPos(1, 64, 0);
    final TestGame game = new TestGame();

    static PotionJarTile jar(Level level, PotionContents potion, int amount) {
        PotionJarTile jar = new PotionJarTile(POS);
        jar.add(potion, amount);
        level.setBlockEntity(jar);
        return jar;
    }

    static ItemStack disc(int charges, PotionContents potion) {
        ItemStack disc = new ItemStack(ModItems.DAWN.get());
        // Every disc here uses 10 as the third argument. A disc with 10 charges is refused a fill,
        // so that value acts as the cap.
        disc.set(DataComponentRegistry.MULTI_POTION, new MultiPotionContents(charges, potion, 10));
        return disc;
    }

    /**
     * Posts the event straight to the bus without any block use, so only event handlers can react.
     */
    static void click(Player player, ItemStack held, boolean sneaking) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.setShiftKeyDown(sneaking);
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS));
    }

    @Test
    void dippingDrawsThePotionOntoTheDiscAndSneakingPoursItBack() {
        PotionJarTile jar = jar(game.level, REGENERATION, 1000);
        ItemStack disc = new ItemStack(ModItems.DAWN.get());

        // Each click is expected to give 2 charges for 100 jar units. Two clicks take 0 → 4
        // charges and 1000 → 800 units.
        click(game.server, disc, false);
        click(game.server, disc, false);
        assertEquals(new MultiPotionContents(4, REGENERATION, 10), disc.get(DataComponentRegistry.MULTI_POTION));
        assertEquals(800, jar.getAmount());

        // Sneaking pours one portion back: 4 → 2 charges and 800 → 900 units. The jar keeps
        // regeneration.
        click(game.server, disc, true);
        assertEquals(2, disc.get(DataComponentRegistry.MULTI_POTION).charges());
        assertEquals(900, jar.getAmount());
        assertEquals(REGENERATION, jar.getData());
    }

    @Test
    void refusedInteractionsLeaveDiscAndJarUnchanged() {
        // The cases are a jar potion that differs from the disc's and a disc already at 10
        // charges. They also cover an empty jar with an empty disc, a held bandeau, and a sneaking
        // click made by the client player on the client level.
        assertUnchanged(game.server, jar(game.level, POISON, 1000), disc(2, REGENERATION), false);
        assertUnchanged(game.server, jar(game.level, REGENERATION, 1000), disc(10, REGENERATION), false);
        assertUnchanged(game.server, jar(game.level, REGENERATION, 0), disc(0, PotionContents.EMPTY), false);
        assertUnchanged(game.server, jar(game.level, REGENERATION, 1000), new ItemStack(ModItems.BARDS_BANDEAU.get()), false);
        assertUnchanged(game.client, jar(game.mc.level, REGENERATION, 1000), disc(2, REGENERATION), true);
    }

    static void assertUnchanged(Player player, PotionJarTile jar, ItemStack held, boolean sneaking) {
        // Holds null for an item without the component; assertEquals still compares null
        // correctly.
        MultiPotionContents before = held.get(DataComponentRegistry.MULTI_POTION);
        int amount = jar.getAmount();
        click(player, held, sneaking);
        assertEquals(before, held.get(DataComponentRegistry.MULTI_POTION));
        assertEquals(amount, jar.getAmount());
    }

    @Test
    void theMixinsShowChargesAsTheBarAndServeDiscsAsPotionProviders() throws Exception {
        ItemStack empty = new ItemStack(ModItems.DAWN.get());
        // A full disc (10 charges) gives the full 13-pixel bar in green, and 5 charges give width
        // 7 and damage value 1.
        assertEquals(13, inject(disc(10, REGENERATION), "getBarWidthMixin", 0));
        assertEquals(0x00FF00, inject(disc(10, REGENERATION), "getBarColorMixin", 0));
        assertEquals(7, inject(disc(5, REGENERATION), "getBarWidthMixin", 0));
        assertEquals(1, inject(disc(5, REGENERATION), "getDamageValueMixin", 0));
        // A disc without charges shows red, and its bar is visible even though the vanilla value
        // passed in is false.
        assertEquals(0xFF0000, inject(empty, "getBarColorMixin", 0));
        assertEquals(true, inject(empty, "isBarVisible", false));
        // Items other than discs keep the vanilla false.
        assertEquals(false, inject(new ItemStack(ModItems.BARDS_BANDEAU.get()), "isBarVisible", false));

        ItemStack dipped = disc(4, POISON);
        // assertSame shows that the provider returned is the disc's component object itself.
        assertSame(dipped.get(DataComponentRegistry.MULTI_POTION), provider(dipped));
        assertNull(provider(new ItemStack(ModItems.BARDS_BANDEAU.get())));
    }

    /** Calls an ItemStack mixin handler as the injected code would, on the stack it is applied to. */
    static <R> R inject(ItemStack stack, String handler, R vanilla) throws Exception {
        // The handler reads the stack only through is and getOrDefault, so forwarding both to the
        // given stack makes it act on that stack.
        IDisplayPotionUses mixin = new IDisplayPotionUses() {
            public boolean is(TagKey<Item> tag) { return stack.is(tag); }
            public <T> T getOrDefault(Supplier<? extends DataComponentType<T>> type, T fallback) { return stack.getOrDefault(type, fallback); }
        };
        // Cancellable, and seeded with the vanilla result. getReturnValue gives that seed unless
        // the handler replaced it.
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(handler, true, vanilla);
        // setAccessible lets the test call the handler even though it is not public.
        Method method = IDisplayPotionUses.class.getDeclaredMethod(handler, CallbackInfoReturnable.class);
        method.setAccessible(true);
        method.invoke(mixin, cir);
        return cir.getReturnValue();
    }

    static Object provider(ItemStack stack) throws Exception {
        // Seeds the callback with the registry's own answer. The static fromReturn handler is
        // invoked with a null receiver and may replace it.
        CallbackInfoReturnable<Object> cir = new CallbackInfoReturnable<>("from", true, PotionProviderRegistry.from(stack));
        Method method = IInjectPotionProviderRegistry.class.getDeclaredMethod("fromReturn", ItemStack.class, CallbackInfoReturnable.class);
        method.setAccessible(true);
        method.invoke(null, stack, cir);
        return cir.getReturnValue();
    }
}
