// Stand-in for NeoForge's ModConfigSpec: values with defaults, read from a night-config TOML config.
package net.neoforged.neoforge.common;
import com.electronwill.nightconfig.core.*;
import java.util.*;
import java.util.function.*;
public class ModConfigSpec {
  private final List<ConfigValue<?>> values;
  private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
  /** Reads every value from the config; a missing or invalid value falls back to its default. */
  public void load(UnmodifiableConfig config) { values.forEach(value -> value.load(config == null ? null : config.get(value.path))); }
  public static class Builder {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    /**
     * Comments are dropped here, whereas NeoForge attaches them to the next value and writes them
     * into the config file.
     */
    public Builder comment(String... comment) { return this; }
    public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, min, max)); }
    public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(path, defaultValue, min, max)); }
    @SuppressWarnings("unchecked")
    public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> validator) {
      return add(new ConfigValue<>(path, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(validator) ? List.copyOf((List<T>) list) : null));
    }
    private <V extends ConfigValue<?>> V add(V value) {
      values.add(value);
      return value;
    }
    public ModConfigSpec build() { return new ModConfigSpec(values); }
  }
  public static class ConfigValue<T> implements Supplier<T> {
    private final String path;
    private final T defaultValue;
    private final Function<Object, T> reader;
    private T value;
    ConfigValue(String path, T defaultValue, Function<Object, T> reader) {
      this.path = path;
      this.defaultValue = defaultValue;
      this.reader = reader;
    }
    private void load(Object raw) { value = raw == null ? null : reader.apply(raw); }
    /**
     * Before any load this returns the default, where NeoForge throws an IllegalStateException.
     */
    public T get() { return value == null ? defaultValue : value; }
  }
  public static class IntValue extends ConfigValue<Integer> {
    IntValue(String path, int defaultValue, int min, int max) {
      super(path, defaultValue, o -> o instanceof Number n && n.doubleValue() == n.intValue() && n.intValue() >= min && n.intValue() <= max ? n.intValue() : null);
    }
  }
  public static class DoubleValue extends ConfigValue<Double> {
    DoubleValue(String path, double defaultValue, double min, double max) {
      super(path, defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
    }
  }
}
