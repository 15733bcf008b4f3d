// Stand-in for DataFixerUpper's RecordCodecBuilder: writes each field of a record.
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
  private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields) { return (object, value) -> fields.forEach(f -> f.write(object, value)); }
  private void write(com.google.gson.JsonObject object, O value) { field.encode(object, getter.apply(value)); }
  public static final class Instance<O> {
    public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
    public <A, B, C, D, E, G> P6<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
        RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) { return new P6<>(List.of(a, b, c, d, e, g)); }
  }
  public record P2<O, A, B>(List<RecordCodecBuilder<O, ?>> fields) {
    /**
     * The factory is ignored, so this codec only writes; DataFixerUpper also uses it to decode
     * records.
     */
    public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> factory) { return build(fields); }
  }
  public record P6<O, A, B, C, D, E, G>(List<RecordCodecBuilder<O, ?>> fields) {
    public MapCodec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> factory) { return build(fields); }
  }
  public interface Function6<A, B, C, D, E, G, R> {
    R apply(A a, B b, C c, D d, E e, G g);
  }
}
