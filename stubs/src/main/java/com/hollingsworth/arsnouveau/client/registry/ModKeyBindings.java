// Stand-in for Ars Nouveau's client key bindings.
package com.hollingsworth.arsnouveau.client.registry;
import com.hollingsworth.arsnouveau.api.item.*;
import com.mojang.blaze3d.platform.*;
import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import org.lwjgl.glfw.*;
import top.theillusivec4.curios.api.*;
@EventBusSubscriber(modid = "ars_nouveau", value = Dist.CLIENT)
public class ModKeyBindings {
  public static final KeyMapping HEAD_CURIO_HOTKEY = new KeyMapping("key.ars_nouveau.head_slot", InputConstants.Type.KEYSYM,
    GLFW.GLFW_KEY_V, "key.category.ars_nouveau.general");
  @SubscribeEvent
  public static void onClientTick(ClientTickEvent.Post event) {
    Player player = Minecraft.getInstance().player;
    while (HEAD_CURIO_HOTKEY.consumeClick()) {
      CuriosApi.getCuriosInventory(player)
        .flatMap(curios -> curios.findFirstCurio(stack -> stack.getItem() instanceof IRadialProvider provider
          && provider.forKey() == HEAD_CURIO_HOTKEY.getKey().getValue()))
        .ifPresent(result -> ((IRadialProvider) result.stack().getItem()).onRadialKeyPressed(result.stack(), player));
    }
  }
}
