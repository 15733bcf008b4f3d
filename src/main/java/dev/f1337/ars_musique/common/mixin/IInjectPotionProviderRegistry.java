/*
 * Lets Ars Nouveau's potion provider lookup treat music discs as potion holders by falling back to
 * the disc's multi-potion component.
 */
package dev.f1337.ars_musique.common.mixin;

import com.hollingsworth.arsnouveau.api.potion.IPotionProvider;
import com.hollingsworth.arsnouveau.api.registry.PotionProviderRegistry;
import com.hollingsworth.arsnouveau.setup.registry.DataComponentRegistry;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.Tags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PotionProviderRegistry.class)
public class IInjectPotionProviderRegistry
{
    @Inject(method = "from", at = @At("RETURN"), cancellable = true)
    private static void fromReturn(ItemStack itemStack, CallbackInfoReturnable<IPotionProvider> cir)
    {
        // Acts only when no registered provider matched, so existing providers win; a disc without
        // the component still yields null.
        if (cir.getReturnValue() == null && itemStack.is(Tags.Items.MUSIC_DISCS))
        {
            cir.setReturnValue(itemStack.get(DataComponentRegistry.MULTI_POTION));
        }
    }
}
