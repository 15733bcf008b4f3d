// Stand-in for DataFixerUpper's MapCodec: writes fields into a JSON object.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public interface MapCodec<A> {
  void encode(JsonObject object, A value);
  default Codec<A> codec() {
    return value -> {
      JsonObject object = new JsonObject();
      encode(object, value);
      return object;
    };
  }
  default MapCodec<A> fieldOf(String name) { return codec().fieldOf(name); }
  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
