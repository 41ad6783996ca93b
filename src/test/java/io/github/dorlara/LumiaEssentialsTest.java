/*
 * Runs the plugin end to end: each test gets a fresh temporary folder and a StandInServer that
 * loads the compiled classes from target/classes, then run feeds it console lines and returns what
 * was printed. Standard output is redirected into a buffer before the server is built, and the
 * buffer is reset at the start of run. So startup and join lines are dropped and only the output
 * of the given lines is compared. Players join with the permission nodes listed after their name.
 * all builds the lines that one broadcast prints while Alice and Bob are online.
 */
package io.github.dorlara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Runs the plugin in the stand-in server, as a server loads it, and reads what players are sent. */
class LumiaEssentialsTest {
	/**
	 * The real standard output, kept so that restore can put it back after each test.
	 */
	private static final PrintStream STDOUT = System.out;
	/**
	 * Each test gets its own buffer, because JUnit creates a new test instance for every test
	 * method.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * A new folder for each test, so a config.yml or responses file written by one test never
	 * reaches another.
	 */
	@TempDir
	File folder;
	StandInServer server;

	@BeforeEach
	void start() throws Exception {
		// Auto-flush is on, so every println lands in the buffer before run reads it.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new StandInServer(folder);
		// enable reads plugin.yml from target/classes, so the main classes must be compiled before
		// the tests run.
		server.enable(new File("target/classes"));
	}

	@AfterEach
	void restore() {
		System.setOut(STDOUT);
	}

	/** The lines printed while the server carries out the given console lines. */
	List<String> run(String... lines) {
		// Resetting here drops the "[server] enabled" and "joined" lines, so each call returns
		// only the output of its own lines.
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		String printed = out.toString(StandardCharsets.UTF_8);
		// An empty string would split into one empty element, so no output is returned as an empty
		// list instead.
		return printed.isEmpty() ? List.of() : List.of(printed.split("\n"));
	}

	/** What a broadcast prints while Alice and Bob are online. */
	static List<String> all(String... messages) {
		List<String> lines = new ArrayList<>();
		for (String message : messages) {
			// broadcastMessage walks the players in join order and then the console, which gives
			// Alice, Bob, console for each message.
			lines.addAll(List.of("[to Alice] " + message, "[to Bob] " + message, "[console] " + message));
		}
		return lines;
	}

	@Test
	void enableWritesItsFilesKeepsAnEditedOneAndStopDisables() throws Exception {
		// The data folder is plugins/ plus the name given in plugin.yml.
		File data = new File(folder, "plugins/LumiaEssentials");
		assertTrue(new File(data, "config.yml").isFile());
		File responses = new File(data, "LumiaResponses.yml");
		Files.writeString(responses.toPath(), "hi: there\n");
		// A second enable over the same folder shows that the plugin leaves an existing
		// LumiaResponses.yml as it is. This also repoints Bukkit's static server, while the server
		// field still holds the first server.
		new StandInServer(folder).enable(new File("target/classes"));
		assertEquals("hi: there\n", Files.readString(responses.toPath()));
		out.reset();
		// startsWith is used because "[server] stopped" is printed after the plugin's own line.
		server.disable();
		assertTrue(out.toString(StandardCharsets.UTF_8).startsWith("LumiaEssentials Have been Disabled!"));
	}

	@Test
	void expressionsAnswerByTier() {
		// Alice has the low and mid expression nodes; Bob joins with none.
		run("join Alice lumia.express.low lumia.express.mid", "join Bob");
		assertEquals(all("Alice wants a hug..!"), run("Alice /hug"));
		// dispatchCommand lowercases the label, and getPlayer resolves "bo" to Bob by prefix.
		assertEquals(all("§6Alice§d Hugs §rBob§r"), run("Alice /HUG bo"));
		assertEquals(List.of("[to Alice] §f[§aLumia§f]§r§cError: Player not found."), run("Alice /hug Zed"));
		assertEquals(List.of("[console] §f[§aLumia§f] Only players can use this command."), run("/hug Bob"));
		// None of the three lines prints anything. So slap is a registered command, and onCommand
		// returned true, since false would print "/" and the command name.
		assertEquals(List.of(), run("Alice /slap Bob", "Alice /hug Bob Bob", "Bob /hug Alice"));
		List<String> highfive = all("§6Alice§1 highfives with §rBob§r");
		// Bob starts at 20 health, so the 10 damage leaves 20 - 10 = 10.
		highfive.add("[damage] Bob takes 10.0, health 10.0");
		assertEquals(highfive, run("Alice /highfive Bob"));
		// Health carries over between commands in a test, so 10 - 10 = 0. Index 3 skips the three
		// broadcast lines.
		assertEquals("[damage] Bob takes 10.0, health 0.0", run("Alice /cry Bob").get(3));
		assertEquals(all("Alice§c Tells Bob§f to §c STAHP..!§r", "Bob§c WHAT ARE YOU DOING§r", "Bob§c STAHP!§r"),
				run("Alice /stahp Bob"));
		assertEquals(List.of("[to Alice] §cAdd a name!", "[to Alice] §cYou haven't included a member to welcome"),
				run("Alice /apologize", "Alice /welcome"));
	}

	@Test
	void customExpressionFakeQuitAndYolo() {
		run("join Alice lumia.express.high lumia.express.yolo", "join Bob");
		assertEquals(all("Alice§5 pokes §rBob§5 !"), run("Alice /ce pokes Bob"));
		List<String> quit = all("§eBob§e left the game.");
		// The plugin dispatches "sudo Alice vanish" as the console. sudo is not in plugin.yml, so
		// the console gets "Unknown command".
		quit.add("[console] Unknown command: sudo Alice vanish");
		assertEquals(quit, run("Alice /fakequit Bob"));
		List<String> yolo = all("Alice§r Hit the swag out of Bob§r with a§6 YOLOBATT");
		yolo.add("[kick] Bob: §aYou just got hit by a Yolobatt");
		assertEquals(yolo, run("Alice /yolo Bob"));
		// The kick removed Bob from the player list, so the second /yolo no longer finds him
		// online.
		assertEquals(List.of("[to Alice] §f[§aLumia§f]§r§f[§aLumia§f] Bob§c is offline"), run("Alice /yolo Bob"));
	}

	@Test
	void chatRolesBroadcastTaggedLines() {
		run("join Alice lumia.chat.god lumia.chat.devil lumia.chat.oracle lumia.chat.eye lumia.chat.notch", "join Bob");
		// The double space yields an empty argument, which does not show up in the broadcast line.
		assertEquals(all("§7[§6GOD§7]§6 hello all"), run("Alice /god hello  all"));
		assertEquals(all("§7[§4Devil§7]§4 hi", "§a[§3Oracle§a]§3 hi", "§7[§3EYE§7]§3 hi", "§6[§3Notch§6]§3 hi"),
				run("Alice /devil hi", "Alice /oracle hi", "Alice /eye hi", "Alice /notch hi"));
		// Carl never joined, yet the join line is broadcast for him.
		assertEquals(all("§6[§7Bot§6]§9 hi there", "§eCarl§e joined the game."),
				run("Alice /ca Bot hi there", "Alice /joinplayers Carl"));
		// Bob joined with no chat nodes, so each command answers only him and nothing is
		// broadcast.
		assertEquals(List.of("[to Bob] §f[§aLumia§f]§rPlease implement a msg!",
				"[to Bob] §f[§aLumia§f]§c You do not have permissions to be a god..!",
				"[to Bob] §f[§aLumia§f]§r§6 You do not have the permissions to handle the EYE..."),
				run("Bob /god", "Bob /god hi", "Bob /eye"));
	}

	@Test
	void helpRulesCreditsAndAfk() {
		run("join Alice lumia.express.low lumia.express.mid lumia.general.staff lumia.general", "join Bob");
		List<String> help = run("Alice /exphelp");
		// The help text is 13 lines; index 9 is the heading of the Mid section.
		assertEquals(13, help.size());
		assertTrue(help.get(9).endsWith("§aMid§6+§c-------------------------------------------§6+"));
		List<String> rules = run("Alice /lumiarules 45");
		assertEquals(24, rules.size());
		assertEquals("[console] §3The contest has a time duration of §c45§6 Minutes!§6+", rules.get(20));
		// 50 is not one of the durations the message lists.
		assertEquals(List.of("[to Alice] §f[§aLumia§f]§rYou havent put up a valid Statement the Integers can only be \"15, 20, 30 , 45, 60, 90"),
				run("Alice /lumiarules 50"));
		assertEquals("[to Alice] §f[§aLumia§f]§r§cLumiaEssentials was created by: ", run("Alice /lumiacreated").get(0));
		assertEquals(all("Bob§d went away from keyboard!"), run("Bob /afk"));
	}

	@Test
	void pointsSavesThePlayerThenTheValue() throws Exception {
		run("join Alice lumia.points.add", "join Bob");
		File config = new File(folder, "plugins/LumiaEssentials/config.yml");
		String bundled = Files.readString(config.toPath());
		run("Bob /points Alice");
		assertEquals(bundled, Files.readString(config.toPath()));
		assertEquals(List.of("[to Alice] §f[§aLumia§f]§r§6 You need to add a name. ", " Usage: \"/points <username>"),
				run("Alice /points"));
		run("Alice /points bo");
		// "bo" resolves to Bob, and the Player object is saved as FileConfiguration serializes a
		// player.
		assertEquals("Users:\n  ==: Player\n  name: Bob\n", Files.readString(config.toPath()));
		run("Alice /points Bob 5");
		// The second argument replaces Users and is stored as a string, which is why '5' is
		// quoted.
		assertEquals("Users: '5'\n", Files.readString(config.toPath()));
	}

	@Test
	void lumiaReloadsTheConfigurationEditedOnDisk() throws Exception {
		run("join Alice lumia.reload lumia.points.add", "join Bob");
		File config = new File(folder, "plugins/LumiaEssentials/config.yml");
		// The appended key exists only on disk until /lumia reloads the configuration.
		Files.writeString(config.toPath(), "motd: hello\n", StandardOpenOption.APPEND);
		assertEquals(List.of("[to Bob] §f[§aLumia§f]§r§6 You cannot reload the configuration!"), run("Bob /lumia"));
		assertEquals(List.of("[to Alice] §f[§aLumia§f]§rLumiaEssentials has been reloaded"), run("Alice /lumia"));
		run("Alice /points Bob 5");
		// /points saves the in-memory configuration, so the appended key surviving the save shows
		// that the reload read it.
		assertTrue(Files.readString(config.toPath()).contains("motd: hello"));
	}

	@Test
	void chatKeysAreAnsweredFromTheResponsesFile() throws Exception {
		Files.writeString(new File(folder, "plugins/LumiaEssentials/LumiaResponses.yml").toPath(),
				"# hi: comment\nhi: there\nRules:&aNo griefing\na:b:c\nnocolon\n");
		// A new server is needed so that enable reads the responses file written just above.
		server = new StandInServer(folder);
		server.enable(new File("target/classes"));
		run("join Alice lumia.response.allow", "join Bob lumia.points.add");
		List<String> answered = all("<Alice> HI");
		// The private answer comes first because the chat event is handled before the line is
		// broadcast. "HI" matches the key "hi" regardless of case.
		answered.add(0, "[to Alice] §f[§aLumia§f] there");
		assertEquals(answered, run("Alice HI"));
		// "rules" matches the key "Rules", and "&a" arrives as the colour code §a.
		assertEquals("[to Alice] §f[§aLumia§f]§aNo griefing", run("Alice rules").get(0));
		// None of these lines gets a private answer; each is only broadcast.
		assertEquals(all("<Alice> hello", "<Bob> hi", "<Alice> a", "<Alice> # hi", "<Alice> nocolon"),
				run("Alice hello", "Bob hi", "Alice a", "Alice # hi", "Alice nocolon"));
	}
}
