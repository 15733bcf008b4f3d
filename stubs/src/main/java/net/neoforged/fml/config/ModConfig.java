// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
public record ModConfig(ModConfigSpec getSpec, String getFileName) {
  public ModConfig(Type type, ModConfigSpec spec, ModContainer container) { this(spec, container.getModId() + "-" + type.name().toLowerCase() + ".toml"); }
  public enum Type { COMMON, CLIENT, SERVER }
}
