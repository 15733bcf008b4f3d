// Stand-in for Minecraft's CachedOutput.
package net.minecraft.data;
import com.google.common.hash.*;
import java.io.*;
import java.nio.file.*;
public interface CachedOutput {
  void writeIfNeeded(Path path, byte[] data, HashCode hash) throws IOException;
}
