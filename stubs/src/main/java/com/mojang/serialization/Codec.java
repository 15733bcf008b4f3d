// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> {
  Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
  Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);
  Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
  JsonElement encode(A value);
  A decode(JsonElement json);
  static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
    return new Codec<>() {
      public JsonElement encode(A value) { return encoder.apply(value); }
      public A decode(JsonElement json) { return decoder.apply(json); }
    };
  }
  default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
    return of(b -> encode(from.apply(b)), json -> to.apply(decode(json)));
  }
  default Codec<List<A>> listOf() {
    return of(list -> {
      JsonArray array = new JsonArray();
      list.forEach(value -> array.add(encode(value)));
      return array;
    }, json -> {
      List<A> list = new ArrayList<>();
      json.getAsJsonArray().forEach(element -> list.add(decode(element)));
      return list;
    });
  }
  default MapCodec<A> fieldOf(String name) { return MapCodec.of((object, value) -> object.add(name, encode(value)), object -> decode(object.get(name))); }
  default MapCodec<Optional<A>> optionalFieldOf(String name) {
    return MapCodec.of((object, value) -> value.ifPresent(v -> object.add(name, encode(v))),
      object -> Optional.ofNullable(object.get(name)).map(this::decode));
  }
  @SuppressWarnings("unchecked")
  default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
    try {
      return new DataResult<>((T) encode(value), null);
    } catch (RuntimeException e) {
      return new DataResult<>(null, String.valueOf(e.getMessage()));
    }
  }
}
