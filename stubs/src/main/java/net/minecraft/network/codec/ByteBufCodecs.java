// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import java.util.*;
import net.minecraft.network.*;
public interface ByteBufCodecs {
  static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
    return codec -> StreamCodec.of((buffer, list) -> {
      // Writes the size as an int; Minecraft writes a VarInt.
      buffer.writeInt(list.size());
      list.forEach(value -> codec.encode(buffer, value));
    }, buffer -> {
      List<V> list = new ArrayList<>();
      for (int i = buffer.readInt(); i > 0; i--) {
        list.add(codec.decode(buffer));
      }
      return list;
    });
  }
}
