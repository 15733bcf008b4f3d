// Stand-in for NeoForge's loader and its client, server and data runs; startGame() sets up a single-player game.
package net.neoforged.fml.loading;
import com.electronwill.nightconfig.toml.*;
import com.hollingsworth.arsnouveau.api.loot.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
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
    System.out.println("payloads: " + PayloadRegistrar.PAYLOADS.keySet() + "\nkey mappings: " + KEY_MAPPINGS
      + "\nmenu screens: " + MenuScreens.SCREENS.keySet().stream().map(BuiltInRegistries.MENU::getKey).toList()
      + "\nrare dungeon loot: " + DungeonLootTables.RARE_LOOT.stream().map(s -> s.get().getItem()).toList());
  }
  /** Constructs the @Mod classes and registers the @EventBusSubscriber classes found beside META-INF/neoforge.mods.toml, then fires the loading events. */
  public static synchronized void load(Dist side) {
    if (dist != null) { return; }
    dist = side;
    List<Class<?>> classes = new ArrayList<>();
    try {
      // Only the first neoforge.mods.toml the class loader finds is used, and every class under
      // its root is loaded as mod code, whereas NeoForge handles each mod file separately.
      Path root = Path.of(Resources.loader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
      for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
        String name = root.relativize(file).toString().replace(File.separatorChar, '.');
        classes.add(Class.forName(name.substring(0, name.length() - 6), false, Resources.loader()));
      }
      for (Class<?> type : classes) {
        Mod mod = type.getAnnotation(Mod.class);
        if (mod != null) {
          ModContainer container = new ModContainer(mod.value(), BusBuilder.builder().markerType(IModBusEvent.class).build());
          MODS.put(mod.value(), container);
          ModList.get().mods.add(mod.value());
          Constructor<?> constructor = type.getConstructors()[0];
          // Only the first public constructor is called, and every parameter that is not an
          // IEventBus gets the ModContainer, so a Dist parameter, which NeoForge also supplies,
          // fails here.
          constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? container.getEventBus() : container).toArray());
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException("Failed to load the mods", e);
    }
    for (Class<?> type : classes) {
      EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
      if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
        (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MODS.get(subscriber.modid()).getEventBus() : NeoForge.EVENT_BUS).register(type);
      }
    }
    // In the order the built-in registries were made: data components before items.
    List.copyOf(Registry.all().keySet()).forEach(id -> postModEvent(new RegisterEvent(ResourceKey.createRegistryKey(id))));
    Registry<JukeboxSong> songs = new Registry<>(Registries.JUKEBOX_SONG);
    Resources.list("data", "data/[^/]+/jukebox_song/.+\\.json").forEach((path, json) -> {
      String[] parts = path.split("/", 4);
      Registry.registerForHolder(songs, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")), JukeboxSong.fromJson(json.getAsJsonObject()));
    });
    loadConfigs(Path.of("config"));
    postModEvent(new RegisterPayloadHandlersEvent());
    if (dist == Dist.CLIENT) {
      postModEvent(new RegisterKeyMappingsEvent()).mappings.forEach(key -> KEY_MAPPINGS.add(key.getName() + "=" + key.getTranslatedKeyMessage().getString()));
      postModEvent(new RegisterMenuScreensEvent());
    }
  }
  /** Reads each mod's config file from the folder (defaults where it is missing) and fires ModConfigEvent.Loading. */
  public static void loadConfigs(Path folder) {
    // Every config type, client and server included, is read from this one folder on either side,
    // and a missing file is not written out with defaults; NeoForge reads server configs per world
    // and creates missing config files.
    MODS.values().forEach(mod -> mod.configs().forEach(config -> {
      Path file = folder.resolve(config.getFileName());
      try (Reader reader = Files.exists(file) ? Files.newBufferedReader(file) : null) {
        config.getSpec().load(reader == null ? null : new TomlParser().parse(reader));
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      mod.getEventBus().post(new ModConfigEvent.Loading(config));
    }));
  }
  public static void runData(Path output) {
    postModEvent(new GatherDataEvent(new DataGenerator(output), new ExistingFileHelper(), dist == Dist.CLIENT)).getGenerator().run();
  }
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
}
