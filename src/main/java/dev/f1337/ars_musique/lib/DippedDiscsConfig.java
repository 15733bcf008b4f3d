package dev.f1337.ars_musique.lib;

/**
 * Potion charges a dipped disc holds. A jar interaction moves USES_PER_JAR_INTERACTION charges for
 * POTION_PER_JAR_INTERACTION of the jar's potion, so a full disc takes five interactions.
 */
public class DippedDiscsConfig {
    public static int MAX_USES = 10;
    public static int USES_PER_JAR_INTERACTION = 2;
    public static int POTION_PER_JAR_INTERACTION = 100;
}
