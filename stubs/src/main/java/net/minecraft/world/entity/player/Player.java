// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
  public final List<Component> messages = new ArrayList<>();
  public AbstractContainerMenu containerMenu;
  private final Inventory inventory = new Inventory();
  public Player(Level level) { super(level); }
  public Inventory getInventory() { return inventory; }
  public void openMenu(MenuProvider provider) {}
  public void closeContainer() {
    if (containerMenu != null) { containerMenu.removed(this); }
    // Minecraft falls back to the player's inventory menu here, never to null.
    containerMenu = null;
  }
  public void sendSystemMessage(Component message) { messages.add(message); }
}
