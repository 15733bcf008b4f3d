// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Monster extends Mob {
  /**
   * No entity type, unlike Minecraft's.
   */
  public Monster(Level level) { super(level); }
}
