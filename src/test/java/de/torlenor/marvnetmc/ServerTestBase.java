/*
 * Base for every test class: before each test it deletes plugins/ and starts the server with
 * Main.start. Tests then feed console lines through Main.run and check the captured System.out
 * text, using helpers that look up players and read or patch the YAML files the plugin writes.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.util.Comparator;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/**
 * Each test starts the stand-in server on an empty plugins/ folder; it enables Start from plugin.yml,
 * and the test types console lines as a person does.
 */
abstract class ServerTestBase {

	/**
	 * Appended to a player name, this crafts eight leather around a chest in the centre slot,
	 * which is the backpack recipe.
	 */
	static final String CRAFT_BACKPACK = " craft LEATHER LEATHER LEATHER LEATHER CHEST LEATHER LEATHER LEATHER LEATHER";

	@BeforeEach
	void startServer() throws Exception {
		if (new File("plugins").exists()) {
			// Sorted in reverse, so each file is deleted before its folder, which must be empty to
			// be deleted.
			Files.walk(new File("plugins").toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		}
		Main.start();
	}

	/** What the console prints while the code runs. */
	static String output(Runnable code) {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// UTF-8 is used both ways so that § signs and umlauts in messages compare intact.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			code.run();
			return printed.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new AssertionError(e);
		} finally {
			// Restored even when the code throws, so later output reaches the real console.
			System.setOut(console);
		}
	}

	static String run(String... lines) {
		return output(() -> {
			for (String line : lines) {
				Main.run(line);
			}
		});
	}

	static void assertShows(String output, String... texts) {
		for (String text : texts) {
			assertTrue(output.contains(text), "Missing: " + text + "\nin:\n" + output);
		}
	}

	static Player player(String name) {
		return Bukkit.getServer().getPlayer(name);
	}

	static YamlConfiguration file(String path) {
		return YamlConfiguration.loadConfiguration(new File(path));
	}

	/**
	 * Writes straight into the player's file while the plugin runs, for values that no command
	 * sets, such as rank and canjesus.
	 */
	static void setInPlayerFile(String name, String key, Object value) throws IOException {
		YamlConfiguration cfg = file(PlayerFile.getPlayerFilePath(player(name)));
		cfg.set(key, value);
		cfg.save(new File(PlayerFile.getPlayerFilePath(player(name))));
	}
}
