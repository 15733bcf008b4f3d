// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public interface MapCodec<A> {
  void encode(JsonObject object, A value);
  A decode(JsonObject object);
  static <A> MapCodec<A> of(BiConsumer<JsonObject, A> encoder, Function<JsonObject, A> decoder) {
    return new MapCodec<>() {
      public void encode(JsonObject object, A value) { encoder.accept(object, value); }
      public A decode(JsonObject object) { return decoder.apply(object); }
    };
  }
  default Codec<A> codec() {
    return Codec.of(value -> {
      JsonObject object = new JsonObject();
      encode(object, value);
      return object;
    }, json -> decode(json.getAsJsonObject()));
  }
  default MapCodec<A> fieldOf(String name) { return codec().fieldOf(name); }
  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
