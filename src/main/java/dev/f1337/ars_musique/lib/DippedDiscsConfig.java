/*
 * Mutable static numbers for dipped discs: the maximum uses, and the uses and potion amount per
 * jar interaction.
 */
package dev.f1337.ars_musique.lib;

public class DippedDiscsConfig {
    public static int MAX_USES = 10;
    public static int USES_PER_JAR_INTERACTION = 2;
    public static int POTION_PER_JAR_INTERACTION = 100;
}
