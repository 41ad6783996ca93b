// Stand-in for the Bukkit API (not the real Bukkit).
package org.bukkit.permissions;

public interface Permissible {
	/** Node names are compared ignoring case, as Bukkit lowercases them. */
	boolean hasPermission(String name);
}
