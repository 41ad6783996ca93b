/*
 * Handles a player's typed chat command by passing the same five arguments to a long chain of
 * static handlers, each of which acts only when the label (or, for yolo, the command name) matches
 * its own word. Most handlers cast the sender to Player, check a tier method on Permissions, and
 * then branch on how many arguments were typed: none gives a broadcast about the sender alone, one
 * is looked up as an online player for a sender-to-target broadcast, and other counts mostly do
 * nothing. Output goes through three helpers at the end of the file, which either prefix a private
 * reply or broadcast to the server. The static plugin and config fields are filled by setPlugin
 * and are read only by the reload and points handlers, so setPlugin must run before either of
 * those commands is used.
 */
package io.github.dorlara.commands;

import io.github.dorlara.LumiaEssentials;
import io.github.dorlara.util.Config;
import io.github.dorlara.util.Permissions;
import io.github.dorlara.util.StaticConfigHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public final class CommandHandler {
	/**
	 * Short aliases for ChatColor constants; concatenating one into a String inserts its
	 * formatting code, which colors all following text until the next code, so the order of
	 * aliases in a message decides where each color starts.
	 */
	public static ChatColor darkRed = ChatColor.DARK_RED;
	public static ChatColor darkBlue = ChatColor.DARK_BLUE;
	public static ChatColor darkGray = ChatColor.DARK_GRAY;
	public static ChatColor darkAqua = ChatColor.DARK_AQUA;
	public static ChatColor darkGreen = ChatColor.DARK_GREEN;
	public static ChatColor darkPurple = ChatColor.DARK_PURPLE;
	public static ChatColor red = ChatColor.RED;
	public static ChatColor blue = ChatColor.BLUE;
	public static ChatColor black = ChatColor.BLACK;
	public static ChatColor gray = ChatColor.GRAY;
	public static ChatColor gold = ChatColor.GOLD;
	public static ChatColor green = ChatColor.GREEN;
	public static ChatColor aqua = ChatColor.AQUA;
	/**
	 * The alias name differs from the constant: pink holds LIGHT_PURPLE.
	 */
	public static ChatColor pink = ChatColor.LIGHT_PURPLE;
	public static ChatColor yellow = ChatColor.YELLOW;
	public static ChatColor reset = ChatColor.RESET;
	public static ChatColor bold = ChatColor.BOLD;
	public static ChatColor white = ChatColor.WHITE;
    /**
     * Reply prefix built once at class load: white bracket, green word, white bracket; sendMessage
     * places it before every private reply and follows it with reset.
     */
    public static String frMsg = white + "[" + green +"Lumia" +white + "]";
	public String name = null;
	/**
	 * Stays null until setPlugin runs; registerPointsCommand reads and saves this plugin's
	 * configuration.
	 */
	private static LumiaEssentials plugin;
	FileConfiguration cf;
	StaticConfigHandler configHandler;
	/**
	 * Stays null until setPlugin runs; only the reload handler uses it.
	 */
	static Config config;

	/**
	 * Hands the enabled plugin and its Config on to the handlers; the plugin calls it from onEnable.
	 */
	public static void setPlugin(LumiaEssentials plugin, Config config) {
		// Both fields are static, so a second call replaces the plugin and config seen by every
		// handler.
		CommandHandler.plugin = plugin;
		CommandHandler.config = config;
	}
	
	/**
	 * Each handler takes the same arguments as registerCommands and returns without effect when
	 * the label is another word. A player without the Low permission gets no reply, and two or
	 * more arguments also produce nothing.
	 */
	private static void registerHugCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("hug")) {
			// The sender is a Player here, as onCommand answers other senders itself. The player
			// argument passed in is replaced by the sender.
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					// The sender's display name is used as is, so any color codes it carries show
					// in the broadcast.
					broadcastMessage(player, player.getDisplayName() + " wants a hug..!");
				} else if (args.length == 1) {
					// The target is looked up twice, once for the null test and once to fetch it;
					// both calls must agree for the target branch to run.
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(args[0]);
						// For sender A and target B this broadcasts gold "A", light purple " Hugs
						// ", then B after a reset; the trailing reset keeps B's colors from
						// leaking into later text.
						broadcastMessage(player, gold + getDisplayName(player)
								+ ChatColor.LIGHT_PURPLE + " Hugs " + reset + targetplayer.getDisplayName() + reset);
					} else {
						// sendMessage adds the frMsg prefix, so this error reads differently from
						// the unprefixed errors in most other handlers.
						sendMessage(player, ChatColor.RED + "Error: Player not found.");
					}
				}
			}
		}
	}
	
		/**
		 * Same structure as the hug handler, with a red verb between the two names and the same
		 * Low permission tier.
		 */
		private static void registerLoveCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("love")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					// getDisplayName only returns player.getDisplayName(), so both forms give the
					// same text.
					broadcastMessage(player, getDisplayName(player) + " wants some love..!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(args[0]);
						broadcastMessage(player, gold + player.getDisplayName()
								+ ChatColor.RED + " Loves " + reset + targetplayer.getDisplayName() + reset);
					} else {
						sendMessage(player, ChatColor.RED + "Error: Player not found.");
					}
				}
			}
		}
	}
	/**
	 * Kiss follows the hug pattern; its not-found error goes straight to the player, without the
	 * frMsg prefix.
	 */
	private static void registerKissCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("kiss")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					broadcastMessage(player, player.getDisplayName() + " wants a kiss..!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(args[0]);
						broadcastMessage(player, ChatColor.GOLD + player.getDisplayName()
								+ ChatColor.LIGHT_PURPLE + " Kisses " + reset + targetplayer.getDisplayName() + reset);

					} else {
						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
	/**
	 * Apologize needs a target: with no arguments the player gets a private "Add a name!" and
	 * nothing is broadcast.
	 */
	private static void registerAppologizeCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("apologize")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + "Add a name!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {

						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						// For sender A and target B the line reads "A apologies to B", with A in
						// gold and the verb in light purple.
						broadcastMessage(player, ChatColor.GOLD + player.getDisplayName()
								+ ChatColor.LIGHT_PURPLE
								+ " apologies to " + reset
								+ targetplayer.getDisplayName() + reset);

					} else {
						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
	/**
	 * Clap broadcasts with or without a target; with one unknown name it replies privately
	 * instead.
	 */
	private static void registerClapCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("clap")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					broadcastMessage(player, player.getDisplayName() + " claps!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {

						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						broadcastMessage(player, ChatColor.GOLD + player.getDisplayName()
								+ ChatColor.LIGHT_PURPLE
								+ " claps at " + reset
								+ targetplayer.getDisplayName() + reset);

					} else {
						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
		
	/**
	 * Welcome also needs a target; with no arguments the sender gets a private red reminder and no
	 * broadcast happens.
	 */
	private static void registerWelcomeCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("welcome")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {

				if (args.length == 0) {
					player.sendMessage(ChatColor.RED
							+ "You haven't included a member to welcome");
				} else if (args.length == 1) {

					if (player.getServer().getPlayer(args[0]) != null) {

						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						// Calling the server's broadcast directly has the same effect as the
						// broadcastMessage helper, which only forwards to it.
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" + ChatColor.AQUA
										+ " Welcomes " + "" + ChatColor.RESET
										+ targetplayer.getDisplayName()
										+ " to the Server");
					} else {
						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}

			}
		}
	}
	/**
	 * Congrat is matched on the short label "congrat", not on the full word.
	 */
	private static void registerCongratulateCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("congrat")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
				if (args.length == 0) {
					// The reset after the display name returns the rest of the line to the default
					// color even when the name carries its own codes.
					player.getServer().broadcastMessage(
							player.getDisplayName()+ reset
									+ " is in desperate need to congratulate someone!");
				} else if (args.length == 1) {

					if (player.getServer().getPlayer(args[0]) != null) {

						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						// For A and B this gives "A congratulates B!", with the verb and the final
						// "!" in dark purple and B after a reset.
						player.getServer().broadcastMessage(
								player.getDisplayName() + ""
										+ ChatColor.DARK_PURPLE
										+ " congratulates " + ""
										+ ChatColor.RESET
										+ targetplayer.getDisplayName()
                                        + ChatColor.DARK_PURPLE + "!");

					} else {
						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}

				}

			}
		}
	}
	/**
	 * Cuddle follows the same pattern under the Low tier, with an aqua verb.
	 */
	private static void registerCuddleCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("cuddle")) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to cuddle!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									player.getDisplayName() + ""
											+ ChatColor.AQUA
											+ " cuddles " + ""
											+ ChatColor.RESET +
											targetplayer.getDisplayName());

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * equalsIgnoreCase makes the capital in "Dance" irrelevant, so typing /dance matches here.
	 */
	private static void registerDanceCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("Dance")) {
			player = (Player) sender;
			// Dance is grouped with the Mid commands in registerCommands but checks the Low tier,
			// so any Low player can use it.
			if (Permissions.expressionsLow(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " Starts to dance on the beat!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									player.getDisplayName() + ""
											+ ChatColor.AQUA
											+ " dances with " + "" + ChatColor.RESET
											+ targetplayer.getDisplayName());

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * Flip and the handlers that follow check expressionsMid, a separate tier from the Low checks
	 * above.
	 */
	private static void registerFlipCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("flip")) {
			player = (Player) sender;
			if (Permissions.expressionsMid(player)) {
					
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to flip someone!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							// For A and B this broadcasts "A flips B", gold name, light purple
							// verb, then B after a reset.
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.LIGHT_PURPLE
											+ " flips " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * Beg uses the Mid tier; the message shape matches flip with a different verb.
	 */
	private static void registerBegCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("beg")) {
			player = (Player) sender;
			if (Permissions.expressionsMid(player)) {
					
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is begging!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.LIGHT_PURPLE
											+ " begs " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * High five broadcasts like the others, but with a found target it also hurts that player.
	 */
	private static void registerHighFiveCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("Highfive")) {
			player = (Player) sender;
			if (Permissions.expressionsMid(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants a highfive!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_BLUE
											+ " highfives with " + "" + reset
											+ targetplayer.getDisplayName() + reset);
							// damage(10, null) takes 10 health points from the target, half of a
							// default 20-point bar, with no entity named as the source; it runs
							// after the broadcast, so the message appears first.
							targetplayer.damage(10, null);
						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * Cry has the same shape as high five, including the damage to the target after the broadcast.
	 */
	private static void registerCryCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("cry")) {
			player = (Player) sender;
			if (Permissions.expressionsMid(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is starting to cry!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_BLUE
											+ " cries because of " + reset
											+ targetplayer.getDisplayName() + ChatColor.DARK_PURPLE +"!");
							// The same 10-point hit as in the high five handler, here applied to
							// the player named after "cries because of".
							targetplayer.damage(10, null);
						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * Shared form of a Low expression. command is the label to match, noTargetText is the text after
	 * the sender's name when no target is given, and verb stands between sender and target. For
	 * "test" this gives "<sender> wants to test" and "<sender> tests <target>".
	 */
	private static void registerLowExpression(Player player, CommandSender sender, Command cmd,
			String label, String[] args,String command, String noTargetText , String verb) {
		// The match uses the command parameter, not a fixed word, so one method can serve any
		// label passed to it; a label that differs leaves the call silent.
		if (label.equalsIgnoreCase(command)) {
			player = (Player) sender;
			if (Permissions.expressionsLow(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " "+ noTargetText);
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							// With two or more arguments neither branch runs and nothing is sent,
							// as in the handlers written out in full.
							player.getServer().broadcastMessage(
									player.getDisplayName() + ""
											+ ChatColor.AQUA
											+ " " + verb + " " + "" + ChatColor.RESET
											+ targetplayer.getDisplayName());

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	private static void registerTestCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		// The three trailing strings map in order to command, noTargetText and verb, so swapping
		// them would change both the matched label and the message text.
		registerLowExpression(player, sender, cmd, label, args,"test","wants to test","tests");
	}
	
	/**
	 * Stahp uses the Mid tier; with a found target it sends three broadcasts in a fixed order.
	 */
	private static void registerStahpCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("stahp")) {
			player = (Player) sender;
			if (Permissions.expressionsMid(player)) {
			
					// The no-argument form broadcasts "STAHP..!" on its own, without the sender's
					// name.
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								ChatColor.RED + "STAHP..!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							// First line, for A and B: "A Tells B to STAHP..!", with red and white
							// sections and a trailing reset.
							player.getServer().broadcastMessage(
									player.getDisplayName() + ""
											+ ChatColor.RED
											+ " Tells " + "" + targetplayer.getDisplayName() + "" +
											ChatColor.WHITE + " to " +
											ChatColor.RED + " STAHP..!" + reset);
							// The second and third lines begin with the target's name, so the next
							// two shouts are shown as coming from the target.
							player.getServer().broadcastMessage(
									targetplayer.getDisplayName() + ""
											+ ChatColor.RED
											+ " WHAT ARE YOU DOING" + reset);
							player.getServer().broadcastMessage(
									targetplayer.getDisplayName() + ""
											+ ChatColor.RED
											+ " STAHP!" + reset);
						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
	/**
	 * Slap and the handlers below it check the High tier; without it the player gets no reply.
	 */
	private static void registerSlapCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("slap")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to slap someone!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						// For A and B: "A slaps B", with the verb in dark purple and B after a
						// reset.
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " slaps " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName());
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
	
/**
 * Torture repeats the slap pattern under the High tier with a different verb.
 */
private static void registerTortureCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("torture")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to torture someone...");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " tortures " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName());
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Arrow's target line adds a dark purple " In the knee." after the target's name.
 */
private static void registerArrowCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("arrow")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to shoot someone in the knee...");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " shoots " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " In the knee.");
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Punch's target line ends with a dark purple " In the face!".
 */
private static void registerPunchCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("punch")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to punch someone in the face!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " punched " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " In the face!");
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Flick's target line ends with a dark purple " In the toe!".
 */
private static void registerFlickCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("flick")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to flick someone in the toe!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " flicked " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " In the toe!");
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Snap colors its verb dark red instead of dark purple.
 */
private static void registerSnapCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("snap")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to snap!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_RED + " snaps at " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName());
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Murder starts the sender's name in gold and the verb in dark red, and ends with a reset.
 */
private static void registerMurderCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("murder")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to murder someone..!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							// For A and B this reads "A Brutually murders B", the verb text
							// exactly as written.
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " Brutually murders " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Annoy checks the High tier although registerCommands lists it among the Mid commands.
 */
private static void registerAnnoyCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {

		if (label.equalsIgnoreCase("annoy")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is getting annoyed..!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " gets annoyed by " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}

/**
 * Risen's target line ends with a dark red " From the Death! ".
 */
private static void registerRisenCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("risen")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is risen from the death!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " risens " + "" + reset
											+ targetplayer.getDisplayName() + ChatColor.DARK_RED + " From the Death! ");

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}

/**
 * Revive only broadcasts text; the target's state is not changed here.
 */
private static void registerReviveCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("revive")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is reviving someone!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " revives " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Heal is matched ignoring case and, like revive, only broadcasts; the target's health is not
 * changed by this method.
 */
private static void registerHealCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("Heal")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is healing someone!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " heals " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Stun only broadcasts; the target can still act afterwards as far as this method is concerned.
 */
private static void registerStunCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("stun")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to stun someone!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " stuns " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Cast follows the same gold and dark red layout as the other High messages.
 */
private static void registerCastCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("cast")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to cast a spell!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_RED
											+ " casts a spell at " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Avoid uses dark green for its verb; its no-target text is fixed as written.
 */
private static void registerAvoidCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("avoid")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " is trying to avoid s expression!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									ChatColor.GOLD + player.getDisplayName() + ""
											+ ChatColor.DARK_GREEN
											+ " avoids the expression from " + "" + reset
											+ targetplayer.getDisplayName() + reset);

						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Bitchslap ends its target line with a dark purple " in the FACE!".
 */
private static void registerBitchSlapCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("bitchslap")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName()
										+ " wants to bitchslap!");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							player.getServer().broadcastMessage(
									player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " bitchslaps " + ""
                                            + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " in the FACE!");
								
						} else {
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

				}
				
			}
		}
	}
/**
 * Fire only broadcasts; no fire is applied to the target here.
 */
private static void registerFireCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("fire")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to set someone on fire!");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " sets " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " on fire!");
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Eatout ends the target line with a dark purple "'s head!" directly after the target's name.
 */
private static void registerEatoutCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("eatout")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
				if (args.length == 0) {
					player.getServer().broadcastMessage(
							player.getDisplayName() + " wants to eat from someone's head...");
				} else if (args.length == 1) {
					if (player.getServer().getPlayer(args[0]) != null) {
						Player targetplayer = player.getServer().getPlayer(
								args[0]);
						player.getServer().broadcastMessage(
								player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " eats from " + ""
                                        + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + "'s head!");
					} else {

						player.sendMessage(ChatColor.RED
								+ "Error: Player not found.");
					}
				}
			}
		}
	}
/**
 * Fakequit has the console run the command "sudo <sender name> vanish" through the server's
 * command map; what that does depends on whichever command is registered under that name.
 */
private static void registerFakeQuitCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("fakequit")) {
			player = (Player) sender;
			if (Permissions.expressionsHigh(player)) {
			
					if (args.length == 0) {
						// With no argument only the console command runs; no chat line is sent.
						Bukkit.getServer().dispatchCommand(
								Bukkit.getConsoleSender(), "sudo " + player.getName() + " vanish");
					} else if (args.length == 1) {

						if (player.getServer().getPlayer(args[0]) != null) {

							Player targetplayer = player.getServer()
									.getPlayer(args[0]);
							// With a found target, a yellow "<target name> left the game." is
							// broadcast using the plain account name rather than the display name,
							// and then the same console command runs for the sender.
							player.getServer().broadcastMessage(
									ChatColor.YELLOW + targetplayer.getName() + ""
											+ ChatColor.YELLOW
											+ " left the game.");
							Bukkit.getServer().dispatchCommand(
									Bukkit.getConsoleSender(),
									"sudo " + player.getName() + " vanish");

						} else {
							// When the name is not found, the console command still runs before
							// the private error reply.
							Bukkit.getServer().dispatchCommand(
									Bukkit.getConsoleSender(),
									"sudo " + player.getName() + " vanish");
							player.sendMessage(ChatColor.RED
									+ "Error: Player not found.");
						}

					}
				
			}
		}
	}
private static void registerYoloCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		// This check uses the command's registered name, not the typed label, so an alias of yolo
		// also reaches this branch.
		if (cmd.getName().equalsIgnoreCase("yolo")) {
			player = (Player) sender;
			if (Permissions.expressionsYolo(player)) {
				if (args.length == 0) {
					sendMessage(player, red + "Please use /yolo <PlayerName>");
				}
				// This is a separate if, not an else-if; with no arguments only the usage line is
				// sent and this test fails.
				if (args.length == 1) {
					Player targetPlayer = player.getServer()
							.getPlayer(args[0]);
					// Null covers a name with no matching player; the isOnline test is a second
					// guard before the kick.
					if (targetPlayer != null && targetPlayer.isOnline()) {
					broadcastMessage(
							player,
							player.getDisplayName() + reset
									+ " Hit the swag out of "
									+ targetPlayer.getDisplayName() + reset
									+ " with a" + gold + " YOLOBATT");

					// The broadcast goes out first, and then kickPlayer disconnects the target
					// with the green text as the shown reason.
					targetPlayer.kickPlayer(ChatColor.GREEN
							+ "You just got hit by a Yolobatt");
					} else {
						// The typed name is echoed back unchanged, after the frMsg prefix.
						sendMessage(player, frMsg + " " + args[0] + red + " is offline");
					}
				}
			}
		}
	}
	/**
	 * Help lists are nested by tier: the Mid section prints only inside the Low check and the High
	 * section only inside the Mid check, so a player with High but not Low sees nothing.
	 */
	private static void registerExpressionsHelpCommand(Player player, CommandSender sender,
			Command cmd,String label, String[] args)
	{
		if(label.equalsIgnoreCase("exphelp")){
			player = (Player) sender;
			if (Permissions.expressionsLow(player))
			{
				// Each line goes through sendMessage, so each one carries the frMsg prefix and
				// reaches only this player.
				sendMessage(player, green + "LumiaEXP" + gold + "+" + red + "-------------------------------------------" + gold + "+");
				sendMessage(player, green + "Low" + gold+ "+");
				sendMessage(player, red + "/hug <name> - Lets you hug someone out of pure love");
				sendMessage(player, red + "/kiss <name> - Lets you kiss someone out of pure love");
				sendMessage(player, red + "/welcome <name> - Lets you welcome someone new to the server");
				sendMessage(player, red + "/cuddle <name> - Lets you cuddle with someone");
				sendMessage(player, red + "/created - Shows who created the plugin");
				sendMessage(player, red + "/love <name>- Show someone some love");
				sendMessage(player,red + "/congrat <name> - congratulate someone");
				if (Permissions.expressionsMid(player))
				{
					// Reached only when expressionsMid also passes for a player already cleared
					// for Low.
					sendMessage(player, green + "Mid" + gold + "+" + red  + "-------------------------------------------" + gold + "+");
					sendMessage(player, red + "/flip <name> - Lets you hug flip someone");
					sendMessage(player, red + "/highfive <name> - highfives with someone");
					sendMessage(player, red + "/stahp <name> - makes you stahp someone");
					if (Permissions.expressionsHigh(player))
					{
						// Reached only when all three tier checks pass.
						sendMessage(player, green + "High" + gold + "+" + red + "-------------------------------------------" + gold + "+");
						sendMessage(player, red + "/murder <name> - Lets you murder someone");
						sendMessage(player, red + "/snap <name> - makes you snap at someone");
						sendMessage(player, red + "/bitchslap <name> - makes you bitchslap someone");
						sendMessage(player, red + "/slap <name> - makes you slap someone");
					}
				}
			}
		}
	}
	/**
	 * ce takes exactly two arguments: the expression word, then the target name; one argument or
	 * three or more produce no reply.
	 */
	private static void registerCeCommand(Player player,CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("ce")) {
			player = (Player) sender;
			
			if (Permissions.expressionsHigh(player)) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.RED + "Error: Usage /ce [Expression] [player].");
			}else if (args.length == 2) {
				// The target is read from args[1], not args[0], because the first argument is the
				// expression.
				if (player.getServer().getPlayer(args[1]) != null) {
					Player targetplayer = player.getServer().getPlayer(
							args[1]);
					// For /ce waves B sent by A this broadcasts "A waves B !", with the typed word
					// placed in the line unchanged.
					player.getServer().broadcastMessage(
							player.getDisplayName() + "" +ChatColor.DARK_PURPLE + " " + args[0] + " "
                                    + ChatColor.RESET + targetplayer.getDisplayName() + ChatColor.DARK_PURPLE + " !");
                    } else {
					player.sendMessage(ChatColor.RED + "Error: Player not found.");
				}
			}
		}
	}
	}

	/**
	 * Unlike the other handlers, this one does not cast the sender; it uses the player argument as
	 * passed in, and checks the permission node "lumia.reload" directly.
	 */
	private static void registerLumiaEssentialsReload(Player player,CommandSender sender,
			Command cmd, String label, String[] args){
	if(label.equalsIgnoreCase("lumia")) {

			if(player.hasPermission("lumia.reload")) {
				try {
					// reloadCustomConfig runs on the Config given to setPlugin; any exception it
					// throws is caught below, so the command still sends a reply.
					config.reloadCustomConfig();
					sendMessage(player, "LumiaEssentials has been reloaded");
				} catch (Exception e) {
					// The stack trace goes to the server console, and the player only gets a short
					// notice pointing there.
					e.printStackTrace();
					sendMessage(player, "Reload wasn't commited due to error. see Console!");
				}
			} else {
				sendMessage(player, gold + " You cannot reload the configuration!");
			}
		}
	}

	/**
	 * Contest rules are gated by lumiaGeneralStaff; with one argument, the value selects which
	 * minute count is broadcast.
	 */
	private static void registerLumiaRulesCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("lumiarules")) {
			player = (Player) sender;
			if (Permissions.lumiaGeneralStaff(player)) {
				if (args.length == 0) {
					// With no argument the player gets a private list of the accepted values; this
					// is a separate if, so the one-argument test below is still evaluated.
					player.sendMessage(ChatColor.RED + "Add a time setting! 15 / 20 / 30 / 45 / 60 / 90");
				}
				if (args.length == 1) {
					// equals compares exact text, so "15" matches but " 15" or "015" falls to the
					// final else.
					if (args[0].equals("15")) {
						// Each accepted value broadcasts the same eight lines; only the red number
						// in the duration line differs between branches.
						player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
						player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "15" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else if (args[0].equals("20")) {
                        player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "20" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else if (args[0].equals("30")) {
                        player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "30" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else if (args[0].equals("45")) {
                        player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "45" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else if (args[0].equals("60")) {
                        player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "60" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else if (args[0].equals("90")) {
                        player.getServer().broadcastMessage(ChatColor.GREEN + "Contest Rules" + ChatColor.GOLD + "+"
								+ ChatColor.RED + "---------------------------------------" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "All tools are allowed Exept the use of " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "VoxelSniper / World-Edit or any other tools that " + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "cannot be used by any other regular player" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "During this Contest/Build-off/Competition."  + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.DARK_AQUA + "The contest has a time duration of " + ChatColor.RED + "90" + ChatColor.GOLD + " Minutes!" + ChatColor.GOLD + "+");
                        player.getServer().broadcastMessage(ChatColor.GOLD + "+" + ChatColor.RED + "-------------------------------------------" + ChatColor.GOLD + "+");
                    } else {
						// Any value outside the six listed gets this private reply, prefixed
						// through sendMessage.
						sendMessage(player,"You havent put up a valid Statement the Integers can only be \"15, 20, 30 , 45, 60, 90");
					}

				}
			}
		}
	}

	/**
	 * Matched on the label "lumiacreated"; sends three private lines to a player passing
	 * lumiaGeneral.
	 */
	private static void registerCreatedCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if(label.equalsIgnoreCase("lumiacreated")){
			player = (Player) sender;
			if (Permissions.lumiaGeneral(player)) {
			sendMessage(player, ChatColor.RED + "LumiaEssentials was created by: ");
			sendMessage(player, gold + "DevOne            |" + aqua + "Twitter: " + reset + "@DevOne");
			sendMessage(player, darkAqua + "DevTwo            |" + aqua + "Twitter: " + reset + "N/A");
			}
		}
	}


	/**
	 * Custom speaker chat: args[0] is the shown name and the rest becomes the message. The usage
	 * check comes before the permission check, so a bare /ca gets the usage line even from a
	 * player without rights.
	 */
	private static void registerCustomAiCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("ca")) {
			player = (Player) sender;
			if (args.length == 0)  {
				sendMessage(player,
						"ERROR: Usage /ca [AINAME] [text]!" + reset);
			} else {

				if (Permissions.chatGod(player)) {
					// Prefix layout: gold bracket, gray name, gold bracket, then blue for the text
					// that follows.
					String defaultString = gold + "["+gray+ args[0] + gold + "]" + blue;
					// The loop starts at 1 so the name is not repeated in the text; /ca Bot hi
					// there gives "[Bot] hi there".
					for (int n = 1; n < args.length; n++) {
						// These tests sit inside the loop, so an empty argument sends one usage
						// line per pass, yet the broadcast below still goes out.
						if(args[0].length() == 0){
							sendMessage(player,
									"ERROR: Usage /ca [AINAME] [text]!" + reset);
						}

						if(args[n].length() == 0) {
							sendMessage(player,
									"ERROR: Usage /ca [AINAME] [text]!" + reset);
						}
						// Empty arguments are skipped, so each word joins with exactly one space.
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					// With only a name typed the loop never runs and the broadcast is the bare
					// prefix.
					player.getServer().broadcastMessage(defaultString);
				} else {
					player.sendMessage(frMsg + red + " You do not have " +
							"permissions to talk as a custom ai");
				}

			}

		}
	}
	/**
	 * God chat joins all arguments from index 0 behind a gray and gold "[GOD]" prefix; the
	 * argument check comes before the permission check.
	 */
	private static void registerGodCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("god")) {
			player = (Player) sender;
			if (args.length == 0)  {
				sendMessage(player, "Please implement a msg!");
			} else {

				if (Permissions.chatGod(player)) {
					String defaultString = gray + "["+ gold+ "GOD" + gray + "]" + gold;
					// Each non-empty argument is appended with one leading space, so /god hello
					// world gives "[GOD] hello world".
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					player.getServer().broadcastMessage(defaultString);
				} else {
					player.sendMessage(frMsg + red + " You do not have " +
							"permissions to be a god..!");
				}

			}

		}
	}
	/**
	 * Joinplayers is gated by the same chatGod check as god chat.
	 */
	private static void registerJoinPlayersCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("joinplayers")) {
			player = (Player) sender;
			if (args.length == 0)  {
				sendMessage(player, "Please implement a name! USE WITH CAUTION");
			} else {
				if (Permissions.chatGod(player)) {
					String defaultString = gray + "["+ gold+ "GOD" + gray + "]" + gold;
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					// Only args[0] appears in the broadcast, as a yellow "<name> joined the game."
					// line; further arguments do not show in the output.
					player.getServer()
							.broadcastMessage(
									ChatColor.YELLOW + args[0] + ChatColor.YELLOW
											+ " joined the game.");
				} else {
					player.sendMessage(frMsg + red + " You do not have " +
							"permissions to be a god..!");
				}

			}

		}
	}
	/**
	 * Devil chat has the god layout with a dark red "[Devil]" prefix and its own chatDevil
	 * permission.
	 */
	private static void registerDevilCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("devil")) {
			player = (Player) sender;
			if (args.length == 0) {
				sendMessage(player, "Please implement a msg!");
			} else {

				if (Permissions.chatDevil(player)) {
					String defaultString = gray + "[" + darkRed + "Devil" + gray + "]" + darkRed;
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					player.getServer().broadcastMessage(defaultString);
				} else {
					player.sendMessage(frMsg + red + " You do not have " +
							"permissions to be the devil..!");
				}

			}

		}
	}
	/**
	 * Oracle chat uses a green bracket and dark aqua text, gated by chatOracle.
	 */
	private static void registerOracleCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("oracle")) {
			player = (Player) sender;
			if (args.length == 0) {
				sendMessage(player, "Please implement a msg!");
			} else {

				if (Permissions.chatOracle(player)) {
					String defaultString = green + "["+ darkAqua + "Oracle" + green + "]" + darkAqua;
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					player.getServer().broadcastMessage(defaultString);
				} else {
					player.sendMessage(frMsg + red + " You do not have " +
							"permissions to be the oracle..!");
				}

			}

		}
	}
	/**
	 * Eye chat checks the raw node "lumia.chat.eye" before looking at the arguments, so a player
	 * without it gets the refusal even for a bare /eye.
	 */
	private static void registerEyeCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if (label.equalsIgnoreCase("eye")) {
			player = (Player) sender;
			if (player.hasPermission("lumia.chat.eye")) {
				if (args.length != 0) {
					String defaultString = gray + "["+ darkAqua + "EYE" + gray + "]" + darkAqua;
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					// Goes through the broadcastMessage helper, which reaches the same server-wide
					// broadcast as the other chat modes.
					broadcastMessage(player, defaultString);
				} else {
					sendMessage(player, "Please implement a msg!");
				}
			} else {
				sendMessage(player,gold + " You do not have the permissions to handle the EYE...");
			}
		}
	}
	/**
	 * Notch chat checks permission first, like eye, and then requires at least one argument.
	 */
	private static void registerNotchCommand(Player player,
			CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("notch")) {
			player = (Player) sender;
			if (Permissions.chatNotch(player)) {
				if (args.length != 0) {
					// Gold brackets around a dark aqua word, with dark aqua for the joined message
					// text.
					String defaultString = gold + "[" +  darkAqua + "Notch" + gold + "]"  +  darkAqua;
					for (int n = 0; n < args.length; n++) {
						if (args[n].length() > 0) {
							defaultString = defaultString + " " + args[n];
						}
					}
					player.getServer().broadcastMessage(defaultString);
				} else {
					sendMessage(player,"Please implement a msg!");
				}
			} else {
				player.sendMessage(frMsg + red + " You do not have " +
						"permissions to be Notch..!");
			}

		}
	}

	private static void registerPointsCommand(Player player, CommandSender sender,
			Command cmd, String label, String[] args)
	{
		if(label.equalsIgnoreCase("points")){
			player = (Player) sender;
			// The target lookup runs before the permission check; it is null when no argument is
			// typed or when no player matches the name.
			Player targetplayer = args.length > 0 ? player.getServer()
					.getPlayer(args[0]) : null;
			if (Permissions.pointsAdd(player)) {
				if(args.length == 0) {
					sendMessage(player, gold + " You need to add a name. \n Usage: \"/points <username>");
				} else if (args.length == 1){
					// addDefault only supplies a fallback for the "Users" path; copyDefaults(true)
					// copies defaults into the saved values, and saveConfig then writes the file.
					String path = "Users";
					plugin.getConfig().addDefault(path,targetplayer);
					plugin.getConfig().options().copyDefaults(true);
					plugin.saveConfig();
				} else if (args.length == 2){
					String path = "Users";
					plugin.getConfig().addDefault(path,targetplayer);
					// With two arguments, set stores the second argument's text at "Users"; an
					// explicitly set value takes precedence over the default added just before.
					plugin.getConfig().set("Users", args[1]);
					plugin.getConfig().options().copyDefaults(true);
					plugin.saveConfig();
				}
			}
		}
	}

	private static void registerAfkCommand(Player player,
			CommandSender sender, Command cmd, String label, String[] args) {
		
		if (label.equalsIgnoreCase("afk")) {
			player = (Player) sender;
			// Only a bare /afk produces a broadcast; any argument makes this test fail and the
			// method returns silently.
			if (args.length == 0) {
				player.getServer().broadcastMessage(
						player.getDisplayName() + ChatColor.LIGHT_PURPLE
								+ " went away from keyboard!");
				for (int n = 0; n < args.length; n++) {
					if (args[n].length() > 0) {
						player.getServer().broadcastMessage(
								player.getDisplayName() + ChatColor.LIGHT_PURPLE
										+ args[n]);
					}
				
			}

		}

	}
	}

	/**
	 * Entry point for every command: every handler is called in this order with the same
	 * arguments, and since none returns a value, all of them run even after one has matched. Each
	 * label check lets only the matching handler act.
	 */
	public static void registerCommands(Player player, CommandSender sender,
			Command cmd, String label, String[] args) { 
		// Low Expressions commands
		registerHugCommand(player, sender, cmd, label, args);
		registerLoveCommand(player, sender, cmd, label, args);
		registerKissCommand(player, sender, cmd, label, args);
		registerWelcomeCommand(player, sender, cmd, label, args);
		registerCuddleCommand(player, sender, cmd, label, args);
		registerCongratulateCommand(player, sender, cmd, label, args);
		registerAppologizeCommand(player, sender, cmd, label, args);
		registerClapCommand(player, sender, cmd, label, args);
		registerTestCommand(player, sender, cmd, label, args);
		// Mid Expressions commands, apart from dance (low) and annoy (high)
		registerDanceCommand(player, sender, cmd, label, args);
		registerFlipCommand(player, sender, cmd, label, args);
		registerHighFiveCommand(player, sender, cmd, label, args);
		registerStahpCommand(player, sender, cmd, label, args);
		registerCryCommand(player, sender, cmd, label, args);
		registerAnnoyCommand(player, sender, cmd, label, args);
		registerBegCommand(player, sender, cmd, label, args);
		// High Expressions commands
		registerSnapCommand(player, sender, cmd, label, args);
		registerMurderCommand(player, sender, cmd, label, args);
		registerSlapCommand(player, sender, cmd, label, args);
		registerBitchSlapCommand(player, sender, cmd, label, args);
		registerPunchCommand(player, sender, cmd, label, args);
		registerFlickCommand(player, sender, cmd, label, args);
		registerFireCommand(player, sender, cmd, label, args);
		registerTortureCommand(player, sender, cmd, label, args);
		registerArrowCommand(player, sender, cmd, label, args);
		registerEatoutCommand(player, sender, cmd, label, args);
		registerRisenCommand(player, sender, cmd, label, args);
		registerReviveCommand(player, sender, cmd, label, args);
		registerHealCommand(player, sender, cmd, label, args);
		registerStunCommand(player, sender, cmd, label, args);
		registerCastCommand(player, sender, cmd, label, args);
		registerAvoidCommand(player, sender, cmd, label, args);
		// Yolo Expressions commands
		registerYoloCommand(player, sender, cmd, label, args);
		// God commands
		registerGodCommand(player, sender, cmd, label, args);
		// Devil commands
		registerDevilCommand(player, sender, cmd, label, args);
		// Eye commands
		registerEyeCommand(player, sender, cmd, label, args);
		//Oracle commands
		registerOracleCommand(player, sender, cmd, label, args);
		//Notch Commands
		registerNotchCommand(player, sender, cmd, label, args);
		//CustomAi Commands
		registerCustomAiCommand(player, sender, cmd, label, args);
		registerJoinPlayersCommand(player, sender, cmd, label, args);
		// Misc
		registerFakeQuitCommand(player, sender, cmd, label, args);
		registerExpressionsHelpCommand(player, sender, cmd, label, args);
		registerCeCommand(player, sender, cmd, label, args);
		registerCreatedCommand(player,sender,cmd,label,args);
		registerLumiaEssentialsReload(player,sender,cmd,label,args);
		registerLumiaRulesCommand(player, sender, cmd, label, args);
		registerPointsCommand(player,sender,cmd,label,args);
		registerAfkCommand(player, sender, cmd, label, args);
	}

	/**
	 * Private reply to one player: frMsg, then reset so the prefix colors stop, then the message.
	 */
	private static void sendMessage(Player p, String msg)
	{
		p.sendMessage(frMsg + reset + msg);
	}
	
	/**
	 * Returns the display name unchanged; used only by the hug and love handlers.
	 */
	private static String getDisplayName(Player player){
		return player.getDisplayName();
	}
	
	/**
	 * The player argument is used only to reach its server; the message goes out server-wide, not
	 * just to p.
	 */
	private static void broadcastMessage(Player p, String msg)
	{
		p.getServer().broadcastMessage(msg);
	}
}
