// Stand-in for the Bukkit API (not the real Bukkit).
package org.bukkit.permissions;

public enum PermissionDefault {
	TRUE, FALSE, OP, NOT_OP
}
