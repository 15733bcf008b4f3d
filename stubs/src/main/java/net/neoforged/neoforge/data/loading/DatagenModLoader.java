// Stand-in for NeoForge's DatagenModLoader.
package net.neoforged.neoforge.data.loading;
public class DatagenModLoader {
  static boolean runningDataGen;
  public static boolean isRunningDataGen() { return runningDataGen; }
  /**
   * Only raises the flag here.
   */
  public static void begin() { runningDataGen = true; }
}
