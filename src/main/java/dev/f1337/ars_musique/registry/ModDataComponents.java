/*
 * Registers a data component type holding a ContainerInventory, which items can carry so their
 * contents are saved to disk and synced to clients.
 */
package dev.f1337.ars_musique.registry;

import dev.f1337.ars_musique.lib.inventory.ContainerInventory;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public interface ModDataComponents {

    DeferredRegister<DataComponentType<?>> REGISTRY = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ars_musique");

    /**
     * The persistent codec saves the component with the item; the stream codec sends it over the
     * network.
     */
    Supplier<DataComponentType<ContainerInventory>> CONTAINER_INVENTORY = REGISTRY.register("container_inventory", () -> DataComponentType.<ContainerInventory>builder().persistent(ContainerInventory.CODEC).networkSynchronized(ContainerInventory.STREAM_CODEC).build());

}
