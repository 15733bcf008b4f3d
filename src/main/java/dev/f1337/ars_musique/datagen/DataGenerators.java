/*
 * Adds the mod's data providers when data generation gathers. Item models are added only when
 * client output is included. The README provider is always added, with text loaded from the
 * English lang file.
 */
package dev.f1337.ars_musique.datagen;

import dev.f1337.ars_musique.datagen.localization.Localization;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "ars_musique", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators
{
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeClient(), new AMItemModelProvider(generator.getPackOutput(), event.getExistingFileHelper()));
        // Passing true adds this provider to every run, whether or not client output is included.
        generator.addProvider(true, new AMReadmeProvider(generator, new Localization()));
    }
}
