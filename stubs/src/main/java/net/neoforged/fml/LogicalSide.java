// Stand-in for NeoForge's LogicalSide.
package net.neoforged.fml;
public enum LogicalSide { CLIENT, SERVER }
