// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
  V decode(B buffer);
  void encode(B buffer, V value);
  static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    return new StreamCodec<>() {
      public V decode(B buffer) { return decoder.apply(buffer); }
      public void encode(B buffer, V value) { encoder.accept(buffer, value); }
    };
  }
  static <B, V> StreamCodec<B, V> ofMember(StreamMemberEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
    return of((buffer, value) -> encoder.encode(value, buffer), decoder::decode);
  }
  default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
    return of((buffer, value) -> encode(buffer, from.apply(value)), buffer -> to.apply(decode(buffer)));
  }
  default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return operation.apply(this); }
  interface CodecOperation<B, S, T> {
    StreamCodec<B, T> apply(StreamCodec<B, S> codec);
  }
  interface StreamMemberEncoder<B, V> {
    void encode(V value, B buffer);
  }
  interface StreamDecoder<B, V> {
    V decode(B buffer);
  }
}
