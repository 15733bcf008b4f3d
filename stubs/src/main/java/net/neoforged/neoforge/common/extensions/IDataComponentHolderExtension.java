// Stand-in for NeoForge's IDataComponentHolderExtension.
package net.neoforged.neoforge.common.extensions;
import java.util.function.*;
import net.minecraft.core.component.*;
public interface IDataComponentHolderExtension {
  <T> T getOrDefault(Supplier<? extends DataComponentType<T>> type, T defaultValue);
}
