// Stand-in for the Bukkit API (not the real Bukkit): the static door to the running server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	private static Server server;
	private static CommandSender console;

	private Bukkit() {
	}

	/** Called by the host when it starts. */
	public static void setServer(Server server, CommandSender console) {
		Bukkit.server = server;
		Bukkit.console = console;
	}

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}
}
