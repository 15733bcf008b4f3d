// Stand-in for DataFixerUpper's Codec; only encoding to gson JSON is called (the data run writes, nothing reads).
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
  Codec<Integer> INT = JsonPrimitive::new;
  Codec<Boolean> BOOL = JsonPrimitive::new;
  Codec<String> STRING = JsonPrimitive::new;
  JsonElement encode(A value);
  /**
   * Ignores the decoding function, which DataFixerUpper's xmap uses for reading.
   */
  default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return value -> encode(from.apply(value)); }
  default Codec<List<A>> listOf() {
    return list -> {
      JsonArray array = new JsonArray();
      list.forEach(value -> array.add(encode(value)));
      return array;
    };
  }
  default MapCodec<A> fieldOf(String name) { return (object, value) -> object.add(name, encode(value)); }
  default MapCodec<Optional<A>> optionalFieldOf(String name) { return (object, value) -> value.ifPresent(v -> object.add(name, encode(v))); }
  /**
   * Ignores the ops and always gives JSON.
   */
  @SuppressWarnings("unchecked")
  default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return new DataResult<>((T) encode(value)); }

}
