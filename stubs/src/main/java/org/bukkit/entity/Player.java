// Stand-in for the Bukkit API (not the real Bukkit): an online player.
package org.bukkit.entity;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender {
	String getDisplayName();

	Server getServer();

	/** Lowers the player's health by amount; source may be null. */
	void damage(double amount, Entity source);

	boolean isOnline();

	/** Takes the player off the server with the given reason. */
	void kickPlayer(String message);
}
