// Stand-in for the Bukkit API (not the real Bukkit): the base class of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private FileConfiguration config;

	/** Called by the host once, after it creates the plugin and before onEnable. */
	public final void init(PluginDescriptionFile description, File dataFolder, URLClassLoader loader) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** plugins/&lt;name&gt;/ under the server's folder. */
	public File getDataFolder() {
		return dataFolder;
	}

	/** Copies the named resource out of the plugin's jar into its data folder. */
	public void saveResource(String name, boolean replace) {
		File out = new File(dataFolder, name);
		URL resource = loader.findResource(name);
		if (resource == null) {
			throw new IllegalArgumentException("The embedded resource '" + name + "' cannot be found");
		}
		if (out.exists() && !replace) {
			return;
		}
		out.getParentFile().mkdirs();
		try (InputStream in = resource.openStream()) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			Logger.getLogger(description.getName()).log(Level.SEVERE, "Could not save " + name, e);
		}
	}

	/** Copies config.yml out of the jar unless it is already in the data folder. */
	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = FileConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			Logger.getLogger(description.getName()).log(Level.SEVERE, "Could not save config.yml", e);
		}
	}
}
