// Stand-in for Minecraft's FriendlyByteBuf, over a netty buffer.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
public class FriendlyByteBuf {
  private final ByteBuf source;
  public FriendlyByteBuf(ByteBuf source) { this.source = source; }
  public int readInt() { return source.readInt(); }
  public FriendlyByteBuf writeInt(int value) {
    source.writeInt(value);
    return this;
  }
  public String readUtf() {
    byte[] bytes = new byte[source.readInt()];
    source.readBytes(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
  /**
   * Prefixes an int byte length; Minecraft writes a VarInt length and enforces a maximum.
   */
  public FriendlyByteBuf writeUtf(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    source.writeInt(bytes.length);
    source.writeBytes(bytes);
    return this;
  }
}
