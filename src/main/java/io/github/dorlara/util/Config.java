package io.github.dorlara.util;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's config.yml, as the plugin's data folder holds it.
 */
public class Config {
    private final JavaPlugin plugin;

    public Config(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Re-reads config.yml from the data folder into the plugin's configuration.
     */
    public void reloadCustomConfig() {
        plugin.reloadConfig();
    }
}
