// Stand-in host server (not a Minecraft server): loads one plugin from its jar or classes folder,
// enables it, and lets players typed at its console run the plugin's commands and chat.
// Console lines:  join <name> [permission ...]  |  <name> /<label> [args]  |  <name> <text>  |  /<label> [args]  |  stop
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
	private final File folder;
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Permission> permissions = new HashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private JavaPlugin plugin;

	/** A server whose plugins/ folder lies in folder. */
	public StandInServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this, console);
	}

	/** java -jar bukkit-standin-1.0.jar &lt;plugin jar&gt;, then console lines on standard input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandInServer server = new StandInServer(new File("."));
		server.enable(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.line(line)) {
		}
		server.disable();
	}

	/** Loads the plugin with a class loader of its own, registers its commands and enables it. */
	public void enable(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands()) {
			commands.put(name.toLowerCase(), new Command(name));
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()), loader);
		plugin.onEnable();
		System.out.println("[server] enabled " + description.getName() + " v" + description.getVersion());
	}

	public void disable() {
		plugin.onDisable();
		System.out.println("[server] stopped");
	}

	/** Carries out one console line; false once it is "stop". */
	public boolean line(String line) {
		if (line.equals("stop")) {
			return false;
		}
		String[] words = line.split(" ", 2);
		if (words[0].equals("join") && words.length == 2) {
			String[] nodes = words[1].split(" ");
			players.add(new StandInPlayer(nodes[0], Arrays.asList(nodes).subList(1, nodes.length)));
			System.out.println("[server] " + nodes[0] + " joined");
			return true;
		}
		if (line.startsWith("/")) {
			dispatchCommand(console, line.substring(1));
			return true;
		}
		Player player = getPlayer(words[0]);
		if (player == null || words.length < 2) {
			System.out.println("[server] no online player " + words[0]);
		} else if (words[1].startsWith("/")) {
			dispatchCommand(player, words[1].substring(1));
		} else {
			// Handlers run on the calling thread before the broadcast, unlike Bukkit, which
			// usually fires this event off the main thread.
			callEvent(new AsyncPlayerChatEvent(player, words[1]));
			broadcastMessage("<" + player.getDisplayName() + "> " + words[1]);
		}
		return true;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		// Among prefix matches the first player to join wins, unlike the Bukkit server, which
		// picks the name closest in length.
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	@Override
	public int broadcastMessage(String message) {
		for (Player player : new ArrayList<>(players)) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	/**
	 * The label is lowercased and the arguments split on single spaces, as Bukkit does. When the
	 * plugin returns false the sender gets the command's usage, "/" and its name by default.
	 */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		String label = parts[0].toLowerCase();
		Command command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + commandLine);
			return false;
		}
		try {
			if (plugin.onCommand(sender, command, label, Arrays.copyOfRange(parts, 1, parts.length))) {
				return true;
			}
			// The usage text from plugin.yml is ignored here, unlike Bukkit, which sends that
			// usage with <command> replaced by the label.
			sender.sendMessage("/" + command.getName());
			return false;
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/** Hands the event to each registered handler whose parameter takes it. */
	private void callEvent(Object event) {
		handlers.forEach((method, listener) -> {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void addPermission(Permission permission) {
		if (permissions.putIfAbsent(permission.getName().toLowerCase(), permission) != null) {
			throw new IllegalArgumentException("The permission " + permission.getName() + " is already defined");
		}
	}

	private class StandInPlayer implements Player {
		private final String name;
		private final Set<String> nodes = new HashSet<>();
		private double health = 20;

		StandInPlayer(String name, List<String> nodes) {
			this.name = name;
			nodes.forEach(node -> this.nodes.add(node.toLowerCase()));
		}

		public String getName() {
			return name;
		}

		public String getDisplayName() {
			return name;
		}

		public Server getServer() {
			return StandInServer.this;
		}

		public void sendMessage(String message) {
			System.out.println("[to " + name + "] " + message);
		}

		/**
		 * Only the nodes given at join count, unlike Bukkit, where a registered permission's
		 * default, such as TRUE, also grants it.
		 */
		public boolean hasPermission(String node) {
			return nodes.contains(node.toLowerCase());
		}

		public void damage(double amount, Entity source) {
			// The full amount is subtracted with no armour, no floor at zero and no death, unlike
			// Bukkit.
			health -= amount;
			System.out.println("[damage] " + name + " takes " + amount + ", health " + health);
		}

		public boolean isOnline() {
			return players.contains(this);
		}

		public void kickPlayer(String message) {
			players.remove(this);
			System.out.println("[kick] " + name + ": " + message);
		}
	}
}
