/*
 * Declares the mod's items and its creative tab, then adds each music disc to Ars Nouveau's rare
 * dungeon loot. Item holders are registered when the class initializes, and the static block runs
 * after them in textual order, so the tab and loot suppliers can refer to every item field.
 * Nothing here is usable until registerRegistries hands ITEMS and TABS to the mod event bus;
 * values from the holders are read only inside suppliers, which run later. Each disc is a plain
 * Item limited to one per stack, marked rare, and linked to a jukebox song key from
 * JukeboxRegistry.
 */
package dev.f1337.ars_musique.registry;

import com.hollingsworth.arsnouveau.api.loot.DungeonLootTables;
import com.hollingsworth.arsnouveau.setup.registry.CreativeTabRegistry;

import dev.f1337.ars_musique.common.items.BardsBandeau;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ars_musique");
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ars_musique");
    /**
     * Left without an initializer so the static block can assign it after all items exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MUSIQUE_TAB;

    /**
     * The bandeau uses default item properties and also serves as the tab icon.
     */
    public static final DeferredItem<BardsBandeau> BARDS_BANDEAU = ITEMS.register("bards_bandeau", () -> new BardsBandeau(
            new Item.Properties()
    ));

    /**
     * Each disc below follows one pattern: adding another disc takes a new field here plus a
     * matching loot entry in the static block, while the tab picks it up by itself.
     */
    public static final DeferredItem<Item> RADIO_TRANSMISSION = ITEMS.register("music_disc_radio_transmission", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.RADIO_TRANSMISSION)
    ));

    public static final DeferredItem<Item> WRITTEN_ON_THE_BODY = ITEMS.register("music_disc_written_on_the_body", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.WRITTEN_ON_THE_BODY)
    ));

    public static final DeferredItem<Item> OK_TO_DREAM = ITEMS.register("music_disc_ok_to_dream", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.OK_TO_DREAM)
    ));

    public static final DeferredItem<Item> LOVE_IS_THE_FUNCTION_OF_DEATH = ITEMS.register("music_disc_love_is_the_function_of_death", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.LOVE_IS_THE_FUNCTION_OF_DEATH)
    ));

    public static final DeferredItem<Item> I_DONT_RELATE_TO_SADNESS = ITEMS.register("music_disc_i_dont_relate_to_sadness", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.I_DONT_RELATE_TO_SADNESS)
    ));

    public static final DeferredItem<Item> PORT_COLUMBUS = ITEMS.register("music_disc_port_columbus", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.PORT_COLUMBUS)
    ));

    public static final DeferredItem<Item> PRAYER_FOR_THE_LIVING = ITEMS.register("music_disc_prayer_for_the_living", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.PRAYER_FOR_THE_LIVING)
    ));

    public static final DeferredItem<Item> TEA_TIME = ITEMS.register("music_disc_tea_time", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.TEA_TIME)
    ));

    public static final DeferredItem<Item> YOU_TEACH_ME_THE_FINE_ART_OF_DYING = ITEMS.register("music_disc_you_teach_me_the_fine_art_of_dying", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.YOU_TEACH_ME_THE_FINE_ART_OF_DYING)
    ));

    public static final DeferredItem<Item> THE_MORNING_AFTER = ITEMS.register("music_disc_the_morning_after", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.THE_MORNING_AFTER)
    ));

    public static final DeferredItem<Item> DAWN = ITEMS.register("music_disc_dawn", () -> new Item(
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.RARE)
                    .jukeboxPlayable(JukeboxRegistry.DAWN)
    ));

    static {
        // Every entry in ITEMS, bandeau and discs alike, appears in the tab, in the order the
        // fields register them.
        MUSIQUE_TAB = TABS.register("general",
                () -> CreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.ars_musique"))
                        .icon(() -> BARDS_BANDEAU.get().getDefaultInstance())
                        .displayItems((pParameters, pOutput) -> {
                            for (var item : ITEMS.getEntries()) {
                                pOutput.accept(item.get().getDefaultInstance());
                            }
                        }).withTabsBefore(CreativeTabRegistry.BLOCKS.getId())
                        .build()
        );

        // Suppliers are added rather than stacks so item holders are read only when loot is built,
        // after registration; a new stack is made on each call.
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(RADIO_TRANSMISSION.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(WRITTEN_ON_THE_BODY.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(OK_TO_DREAM.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(LOVE_IS_THE_FUNCTION_OF_DEATH.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(I_DONT_RELATE_TO_SADNESS.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(PORT_COLUMBUS.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(PRAYER_FOR_THE_LIVING.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(TEA_TIME.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(YOU_TEACH_ME_THE_FINE_ART_OF_DYING.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(THE_MORNING_AFTER.get()));
        DungeonLootTables.RARE_LOOT.add(() -> new ItemStack(DAWN.get()));
    }

    /**
     * Must be called with the mod event bus during setup; without it no item or tab is registered
     * and every holder here stays unbound.
     */
    public static void registerRegistries(IEventBus eventBus) {
        ITEMS.register(eventBus);
        TABS.register(eventBus);
    }

}
