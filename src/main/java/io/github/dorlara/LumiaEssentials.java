/*
 * Bukkit plugin entry point that loads configuration, passes every player command to
 * CommandHandler, and answers chat messages from a keyword table read out of LumiaResponses.yml.
 * onEnable stores the instance in the static plugin field before handing it and a new Config to
 * CommandHandler. It then calls createResponseYML, which registers this class as a chat listener
 * and reads the file line by line into keyResponse. The reader field carries the open stream from
 * createResponseYML into fillHashMap, so fillHashMap only works while createResponseYML holds that
 * reader open.
 */
package io.github.dorlara;

import io.github.dorlara.commands.CommandHandler;
import io.github.dorlara.util.Config;
import io.github.dorlara.util.Permissions;
import io.github.dorlara.util.StaticConfigHandler;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class LumiaEssentials extends JavaPlugin implements Listener
{
	//Init
    public final Logger logger = Logger.getLogger("Minecraft");
    public static LumiaEssentials plugin;
	
    //ChatColor's Created For Simplification
	ChatColor darkRed = ChatColor.DARK_RED;
	ChatColor darkBlue = ChatColor.DARK_BLUE;
	ChatColor darkGray = ChatColor.DARK_GRAY;
	ChatColor darkAqua = ChatColor.DARK_AQUA;
	ChatColor darkGreen = ChatColor.DARK_GREEN;
	ChatColor darkPurple = ChatColor.DARK_PURPLE;
	ChatColor red = ChatColor.RED;
	ChatColor blue = ChatColor.BLUE;
	ChatColor black = ChatColor.BLACK;
	ChatColor gray = ChatColor.GRAY;
	ChatColor gold = ChatColor.GOLD;
	ChatColor green = ChatColor.GREEN;
	ChatColor aqua = ChatColor.AQUA;
	ChatColor pink = ChatColor.LIGHT_PURPLE;
	ChatColor yellow = ChatColor.YELLOW;
	ChatColor reset = ChatColor.RESET;
	ChatColor bold = ChatColor.BOLD;
	ChatColor white = ChatColor.WHITE;

	/**
	 * Prefix put before each message this class sends, "[Lumia]" with white brackets and a green
	 * name; answers are appended with no space added, so any spacing comes from the response text
	 * itself.
	 */
	public String frMsg = white + "[" + green + "Lumia" + white + "]";
	public String name = null;
	FileConfiguration cf;
	StaticConfigHandler configHandler;
	Config config;
	private BufferedReader reader;
	private Player player;
	private Boolean messageSent;
	/**
	 * Maps lowercased chat keys to answers whose & colour codes are already converted to
	 * section-sign codes.
	 */
	private Map<String, String> keyResponse = new HashMap<String, String>();
	private FileConfiguration customConfig = null;
	private File customConfigFile = null;
	private Logger log;
	private Permission permissions;
	private PluginDescriptionFile pdf;

	public void onEnable() {
	    logger.info("LumiaEssentials is Enabled!");
	    this.saveDefaultConfig();
	    cf = this.getConfig();
	    // Set before CommandHandler.setPlugin so the static reference is ready when it is handed
	    // on.
	    plugin = this;
	    config = new Config(this);
	    CommandHandler.setPlugin(plugin, config);
	    this.createResponseYML();
	}

	public void onDisable() {
	    System.out.println("LumiaEssentials Have been Disabled!");
	}

	/**
	 * Always returns true, so Bukkit never prints the command's usage text, even when a console
	 * sender is refused.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(frMsg + " Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		CommandHandler.registerCommands(player, sender, cmd, commandLabel, args);
		return true;
	}

	/**
	 * Answers a chat message that is a key of LumiaResponses.yml, to its writer alone.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		player = event.getPlayer();
		// Lowercasing matches the lowercased keys, so "HELLO" finds the key "hello"; the whole
		// message must equal the key, with no trimming.
		String answer = keyResponse.get(event.getMessage().toLowerCase());
		if (answer != null && Permissions.responseAllow(player)) {
			player.sendMessage(frMsg + answer);
		}
	}

	public void createResponseYML() {
		Server server = Bukkit.getServer();
	    // The listener is registered before the file is read, so chat handling stays active even
	    // if loading fails and the map is empty or partly filled.
	    server.getPluginManager().registerEvents(this, this);
	    try {
	      DataInputStream in;
	      File file = new File(getDataFolder(), "LumiaResponses.yml");
	      if (!file.exists()) {
	        // Runs only when the file is absent, copying the bundled default; an existing file is
	        // never overwritten here.
	        saveResource("LumiaResponses.yml", true);
	      }
	      FileInputStream fileStream = new FileInputStream(file);
	      in = new DataInputStream(fileStream);
	      this.reader = new BufferedReader(new InputStreamReader(in));
	      fillHashMap();
	      reader.close();
	      logger.info("Info loaded from LumiaResponses.yml");
	    } catch (Exception e) {
	      logger.info("Could not read from file");
	      e.printStackTrace();
	    }
	}
	private void fillHashMap() {
	    try {
		    String line;
		    while ((line = reader.readLine()) != null) {
		    	if (line.startsWith("#")) continue;
		    	String[] splitline = line.split(":");
		    	// A line splits into exactly two parts only when it has one colon and something
		    	// after it; "hi: there" gives key "hi" and answer " there", while lines with more
		    	// colons or nothing after the colon are skipped.
		    	if (splitline.length != 2) continue;
		    	String question = splitline[0];
		    	String answer = splitline[1];
		    	// On duplicate keys, compared case-insensitively, the first line in the file wins.
		    	if (!this.keyResponse.containsKey(question.toLowerCase())) {
		    		// Each & followed by a colour or format character becomes the section sign
		    		// Minecraft uses for formatting, so "&aHi" shows as green "Hi".
		    		keyResponse.put(question.toLowerCase(), answer.replaceAll("&([0-9a-fklmnor])", "\u00a7$1"));
		    	}
		    }
	    } catch(Exception e) {
	      e.printStackTrace();
	    } logger.info("Responses HashMap Filled");
	}
}
