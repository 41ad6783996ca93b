// Stand-in for the Bukkit API (not the real Bukkit).
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public interface PluginManager {
	void registerEvents(Listener listener, Plugin plugin);

	/** Throws IllegalArgumentException when a permission of that name was added before. */
	void addPermission(Permission permission);
}
