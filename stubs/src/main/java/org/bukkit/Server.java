// Stand-in for the Bukkit API (not the real Bukkit).
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	/** The online player whose name equals name ignoring case, else one whose name starts with it. */
	Player getPlayer(String name);

	/** Sends the message to every online player and the console. */
	int broadcastMessage(String message);

	/** Runs a registered command as the sender; an unknown one is reported to the sender. */
	boolean dispatchCommand(CommandSender sender, String commandLine);
}
