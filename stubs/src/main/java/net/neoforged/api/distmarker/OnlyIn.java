// Stand-in for NeoForge's OnlyIn marker.
package net.neoforged.api.distmarker;
/**
 * Nothing strips code marked with this here, and without a retention policy reflection cannot see
 * it; in NeoForge the loader removes members marked for the other side.
 */
public @interface OnlyIn {
  Dist value();
}
