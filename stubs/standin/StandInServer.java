// Stand-in for a Minecraft server, written for this plugin: it loads the plugin from plugin.yml as a
// server does, and runs the lines typed on standard input (see the README) until the input ends.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Keeps players by lowercased name and worlds by exact name, in order of adding, and serves as its
 * own plugin manager, so events reach listeners only through the handler list that registerEvents
 * fills and join runs.
 */
public class StandInServer implements Server, PluginManager {
	private final Consumer<String> out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final Map<String, StandInWorld> worlds = new LinkedHashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Consumer<Object>> handlers = new ArrayList<>();
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print("[Console] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean isOp() {
			return true;
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	/** Loads and enables the plugin, with its data folder in folder/plugins/; every line shown goes to out. */
	public StandInServer(File folder, Consumer<String> out) throws Exception {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage() + (record.getThrown() == null ? "" : ": " + record.getThrown()));
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		worlds.put("world", new StandInWorld("world"));
		worlds.put("world_nether", new StandInWorld("world_nether"));
		Bukkit.setServer(this);
		PluginDescriptionFile description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream stdout = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(stdout);
		StandInServer server = new StandInServer(new File("."), stdout::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.line(line);
		}
		server.stop();
	}

	/** Runs one typed line: "NAME /CMD ARGS", "/CMD ARGS", "op NAME", "give NAME MATERIAL [AMOUNT]", "tp NAME X Y Z [WORLD]" or "status". */
	public void line(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty() || run(words)) {
				return;
			}
		} catch (IllegalArgumentException e) {
			// an unknown material or a number that is none
		}
		print("Unknown line: " + line);
	}

	private boolean run(String[] words) {
		if (words[0].startsWith("/")) {
			command(console, words, 0);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			command(player(words[0]), words, 1);
		} else if (words[0].equals("op") && words.length == 2) {
			StandInPlayer known = players.get(key(words[1]));
			if (known == null) {
				join(words[1], true);
			} else {
				known.op = true;
			}
		} else if (words[0].equals("give") && (words.length == 3 || words.length == 4)) {
			Material type = Material.valueOf(words[2].toUpperCase(Locale.ROOT));
			player(words[1]).setItemInHand(new ItemStack(type, words.length == 4 ? Integer.parseInt(words[3]) : 1));
		} else if (words[0].equals("tp") && (words.length == 5 || words.length == 6)) {
			World world = words.length == 6 ? getWorld(words[5]) : player(words[1]).getWorld();
			if (world == null) {
				return false;
			}
			player(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
		} else if (words[0].equals("status") && words.length == 1) {
			for (StandInPlayer player : players.values()) {
				print(player.toString());
			}
			for (StandInWorld world : worlds.values()) {
				print(world.toString());
			}
		} else {
			return false;
		}
		return true;
	}

	/** Runs the command at words[at] with the words after it; a command that throws gets Bukkit's answer. */
	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + label + "' in plugin " + plugin.getDescription().getName(), e);
		}
	}

	/** The online player of that name; a name first seen joins first. */
	public StandInPlayer player(String name) {
		StandInPlayer known = players.get(key(name));
		return known != null ? known : join(name, false);
	}

	private StandInPlayer join(String name, boolean op) {
		StandInPlayer player = new StandInPlayer(this, name, op, new Location(worlds.get("world"), 0, 64, 0));
		players.put(key(name), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
		for (Consumer<Object> handler : handlers) {
			handler.accept(event);
		}
		if (event.getJoinMessage() != null) {
			print(event.getJoinMessage());
		}
		return player;
	}

	/** Disables the plugin, as at the end of input. */
	public void stop() {
		plugin.onDisable();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	void print(String line) {
		out.accept(line);
	}

	private static String key(String name) {
		return name.toLowerCase(Locale.ROOT);
	}

	@Override
	public Collection<StandInPlayer> getOnlinePlayers() {
		// Gives the live values of the player map, unlike Bukkit, whose collection of online
		// players cannot be modified.
		return players.values();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	/** The player of that name, ignoring case, else the first whose name starts with it, else null. */
	@Override
	public StandInPlayer getPlayer(String name) {
		StandInPlayer exact = players.get(key(name));
		if (exact != null) {
			return exact;
		}
		// Takes the first prefix match in join order, unlike Bukkit, which picks the matching
		// player whose name is shortest.
		for (StandInPlayer player : players.values()) {
			if (key(player.getName()).startsWith(key(name))) {
				return player;
			}
		}
		return null;
	}

	@Override
	public StandInWorld getWorld(String name) {
		// Matches the name exactly, unlike Bukkit, which looks worlds up ignoring case.
		return worlds.get(name);
	}

	/** Each public @EventHandler method of the listener gets the events of its parameter's type. */
	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		// Bukkit also registers the class's non-public handler methods and runs handlers by their
		// priority; here only public ones count and they run in order of registration.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							logger.log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + owner.getDescription().getName(), e);
						}
					}
				});
			}
		}
	}
}
