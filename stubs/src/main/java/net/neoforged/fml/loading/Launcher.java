// Stand-in for NeoForge's loader and run configurations (client, server, data).
package net.neoforged.fml.loading;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.hollingsworth.arsnouveau.api.loot.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.data.loading.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;
public class Launcher {
  public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
  public static final List<String> KEY_MAPPINGS = new ArrayList<>();
  private static Dist dist;
  public static void main(String[] args) {
    String run = args.length > 0 ? args[0] : "client";
    if (run.equals("data")) { DatagenModLoader.begin(); }
    load(run.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
    if (run.equals("data")) {
      runData(Path.of("src/generated/resources"));
      return;
    }
    System.out.println("Loaded mods " + MODS.keySet() + " on " + dist);
    Registry.all().forEach((id, registry) -> System.out.println(id + ": " + registry.keySet()));
    System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet());
    System.out.println("key mappings: " + KEY_MAPPINGS);
    System.out.println("screens for menus: " + MenuScreens.SCREENS.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList());
    System.out.println("rare dungeon loot: " + DungeonLootTables.RARE_LOOT.stream().map(s -> s.get().getItem()).toList());
  }
  public static synchronized void load(Dist side) {
    if (dist != null) { return; }
    dist = side;
    List<Class<?>> classes = scan();
    for (Class<?> type : classes) {
      Mod mod = type.getAnnotation(Mod.class);
      if (mod != null) {
        ModContainer container = new ModContainer(mod.value(), BusBuilder.builder().markerType(IModBusEvent.class).build());
        MODS.put(mod.value(), container);
        ModList.get().mods.add(mod.value());
        construct(type, container);
      }
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MODS.get(subscriber.modid()).getEventBus() : NeoForge.EVENT_BUS).register(type);
      }
    }
    // In the order the built-in registries were made: data components before items.
    List.copyOf(Registry.all().keySet()).forEach(id -> postModEvent(new RegisterEvent(ResourceKey.createRegistryKey(id))));
    loadJukeboxSongs();
    loadConfigs(Path.of("config"));
    postModEvent(new RegisterPayloadHandlersEvent());
    if (dist == Dist.CLIENT) {
      RegisterKeyMappingsEvent keys = postModEvent(new RegisterKeyMappingsEvent());
      keys.mappings.forEach(mapping -> KEY_MAPPINGS.add(mapping.getName() + "=" + mapping.getTranslatedKeyMessage().getString()));
      postModEvent(new RegisterMenuScreensEvent());
    }
  }
  /** Reads each mod's config file from the folder (defaults where it is missing) and fires ModConfigEvent.Loading. */
  public static void loadConfigs(Path folder) {
    for (ModContainer container : MODS.values()) {
      for (ModConfig config : container.configs()) {
        Path file = folder.resolve(config.getFileName());
        UnmodifiableConfig values = null;
        if (Files.exists(file)) {
          try (Reader reader = Files.newBufferedReader(file)) { values = new TomlParser().parse(reader); } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
        }
        config.getSpec().load(values);
        container.getEventBus().post(new ModConfigEvent.Loading(config));
      }
    }
  }
  public static void runData(Path output) {
    GatherDataEvent event = postModEvent(new GatherDataEvent(new DataGenerator(output), new ExistingFileHelper(), dist == Dist.CLIENT));
    event.getGenerator().run();
  }
  /** A single-player game: an integrated server with one connected player, and the client with its own player. */
  public static Minecraft startGame() {
    MinecraftServer server = new MinecraftServer();
    ServerPlayer serverPlayer = new ServerPlayer(server.overworld());
    serverPlayer.connection = new ServerGamePacketListenerImpl();
    server.players.add(serverPlayer);
    server.overworld().addFreshEntity(serverPlayer);
    Minecraft minecraft = new Minecraft(server);
    minecraft.level = new Level(true, null);
    minecraft.player = new Player(minecraft.level);
    minecraft.level.addFreshEntity(minecraft.player);
    return minecraft;
  }
  private static <T extends Event> T postModEvent(T event) {
    MODS.values().forEach(mod -> mod.getEventBus().post(event));
    return event;
  }
  private static void loadJukeboxSongs() {
    Registry<JukeboxSong> songs = new Registry<>(Registries.JUKEBOX_SONG);
    Resources.list("data", "data/[^/]+/jukebox_song/.+\\.json").forEach((path, json) -> {
      String[] parts = path.split("/", 4);
      Registry.registerForHolder(songs, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")),
        JukeboxSong.fromJson(json.getAsJsonObject()));
    });
  }
  private static void construct(Class<?> type, ModContainer container) {
    try {
      Constructor<?> constructor = type.getConstructors()[0];
      constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
        .map(p -> p == IEventBus.class ? container.getEventBus() : p == Dist.class ? dist : container).toArray());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Failed to construct mod " + type.getName(), e);
    }
  }
  /** The classes in the class path folder that holds META-INF/neoforge.mods.toml. */
  private static List<Class<?>> scan() {
    try {
      Path root = Path.of(Resources.loader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
      List<Class<?>> classes = new ArrayList<>();
      try (Stream<Path> files = Files.walk(root)) {
        for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
          String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
          classes.add(Class.forName(name.substring(0, name.length() - 6), false, Resources.loader()));
        }
      }
      return classes;
    } catch (IOException | URISyntaxException | ClassNotFoundException e) {
      throw new IllegalStateException("Failed to scan the mods", e);
    }
  }
}
