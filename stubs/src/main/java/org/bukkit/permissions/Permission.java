// Stand-in for the Bukkit API (not the real Bukkit): a permission node a plugin registers.
package org.bukkit.permissions;

public class Permission {
	private final String name;
	private PermissionDefault defaultValue = PermissionDefault.OP;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDefault(PermissionDefault value) {
		defaultValue = value;
	}
}
