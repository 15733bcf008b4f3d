// Stand-in for NeoForge's ModConfigSpec.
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
    public Builder comment(String... comment) { return this; }
    public IntValue defineInRange(String path, int defaultValue, int min, int max) {
      return add(new IntValue(path, defaultValue,
        o -> o instanceof Number n && n.doubleValue() == n.intValue() && n.intValue() >= min && n.intValue() <= max));
    }
    public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
      return add(new DoubleValue(path, defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max));
    }
    @SuppressWarnings("unchecked")
    public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
        Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
      return add(new ConfigValue<>(path, defaultValue,
        o -> o instanceof List<?> list && list.stream().allMatch(elementValidator), o -> List.copyOf((List<T>) o)));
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
    private final Predicate<Object> validator;
    private final Function<Object, T> converter;
    private T value;
    ConfigValue(String path, T defaultValue, Predicate<Object> validator, Function<Object, T> converter) {
      this.path = path;
      this.defaultValue = defaultValue;
      this.validator = validator;
      this.converter = converter;
    }
    private void load(Object raw) { value = raw != null && validator.test(raw) ? converter.apply(raw) : null; }
    public T get() { return value == null ? defaultValue : value; }
  }
  public static class IntValue extends ConfigValue<Integer> {
    IntValue(String path, int defaultValue, Predicate<Object> validator) { super(path, defaultValue, validator, o -> ((Number) o).intValue()); }
  }
  public static class DoubleValue extends ConfigValue<Double> {
    DoubleValue(String path, double defaultValue, Predicate<Object> validator) { super(path, defaultValue, validator, o -> ((Number) o).doubleValue()); }
  }
}
