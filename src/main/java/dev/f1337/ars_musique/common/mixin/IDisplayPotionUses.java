/*
 * Changes how ItemStack reports durability, so that a stack in the music discs tag shows a bar
 * driven by its Ars Nouveau multi-potion charges instead of item damage. Each injection runs at
 * the vanilla method's return and replaces the result only for discs; every other stack keeps the
 * vanilla value. Damage is MAX_USES minus the remaining charges. The reported damage and maximum
 * are scaled down by the number of jar interactions, while bar width and colour use the unscaled
 * values.
 */
package dev.f1337.ars_musique.common.mixin;

import com.hollingsworth.arsnouveau.common.items.data.MultiPotionContents;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import dev.f1337.ars_musique.lib.DippedDiscsConfig;

import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.extensions.IDataComponentHolderExtension;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("unused")
@Mixin(ItemStack.class)
public abstract class IDisplayPotionUses implements IDataComponentHolderExtension
{
    @Shadow
    public abstract boolean is(TagKey<Item> pTag);

    public boolean isMusicDisc()
    {
        return is(Tags.Items.MUSIC_DISCS);
    }

    /**
     * Integer division by the interaction count: with MAX_USES 100 and USES_PER_JAR_INTERACTION 25
     * there are 4 interactions, so a raw damage of 50 is reported as 12.
     */
    public Integer normalizeDamage(int damage)
    {
        return damage / getMaxInteractions();
    }

    public int getMaxInteractions()
    {
        return DippedDiscsConfig.MAX_USES / DippedDiscsConfig.USES_PER_JAR_INTERACTION;
    }

    public MultiPotionContents getMultiPotionData()
    {
        // When the stack has no MULTI_POTION component, this falls back to a new contents record
        // built from 0, empty potion contents and MAX_USES.
        return getOrDefault(DataComponentRegistry.MULTI_POTION, new MultiPotionContents(0, PotionContents.EMPTY, DippedDiscsConfig.MAX_USES));
    }

    @Inject(method = "isDamaged", at = @At("RETURN"), cancellable = true)
    private void isDamaged(CallbackInfoReturnable<Boolean> cir)
    {
        if (isMusicDisc())
        {
            // Discs are reported as undamaged while the next injection forces the bar to show, so
            // the bar appears without the stack counting as damaged.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "isBarVisible", at = @At("RETURN"), cancellable = true)
    private void isBarVisible(CallbackInfoReturnable<Boolean> cir)
    {
        if (isMusicDisc())
        {
            cir.setReturnValue(true);
        }
    }

    public int getDamageValueMixin()
    {
        return DippedDiscsConfig.MAX_USES - getMultiPotionData().charges();
    }

    @Inject(method = "getDamageValue", at = @At("RETURN"), cancellable = true)
    private void getDamageValueMixin(CallbackInfoReturnable<Integer> cir)
    {
        if (isMusicDisc())
        {
            cir.setReturnValue(normalizeDamage(getDamageValueMixin()));
        }
    }

    public int getMaxDamageMixin()
    {
        return DippedDiscsConfig.MAX_USES;
    }

    @Inject(method = "getMaxDamage", at = @At("RETURN"), cancellable = true)
    private void getMaxDamageMixin(CallbackInfoReturnable<Integer> cir)
    {
        if (this.isMusicDisc())
        {
            cir.setReturnValue(normalizeDamage(getMaxDamageMixin()));
        }
    }

    public int getBarWidthMixin()
    {
        // Uses raw values: 75 charges out of 100 gives damage 25, and 13 - 3.25 = 9.75, which
        // rounds to 10 pixels of the 13-wide bar.
        return Math.round(13.0F - getDamageValueMixin() * 13.0F / getMaxDamageMixin());
    }

    @Inject(method = "getBarWidth", at = @At("RETURN"), cancellable = true)
    private void getBarWidthMixin(CallbackInfoReturnable<Integer> cir)
    {
        if (this.isMusicDisc())
        {
            cir.setReturnValue(getBarWidthMixin());
        }
    }

    public int getBarColorMixin()
    {
        float stackMaxDamage = this.getMaxDamageMixin();
        // This is the remaining fraction of charges, clamped at zero; dividing it by 3 maps it to
        // a hue from red when empty to green when full.
        float chargeFraction = Math.max(0.0F, (stackMaxDamage - this.getDamageValueMixin()) / stackMaxDamage);
        return Mth.hsvToRgb(chargeFraction / 3.0F, 1.0F, 1.0F);
    }

    @Inject(method = "getBarColor", at = @At("RETURN"), cancellable = true)
    private void getBarColorMixin(CallbackInfoReturnable<Integer> cir)
    {
        if (isMusicDisc())
        {
            cir.setReturnValue(getBarColorMixin());
        }
    }
}
