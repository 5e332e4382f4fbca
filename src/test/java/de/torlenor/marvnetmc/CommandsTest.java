/*
 * Checks what enabling the plugin writes to plugins/TorleNor, and each command of plugin.yml.
 * Commands are typed as a player's line or, with no name in front, as the console, and the printed
 * replies and events are matched.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/** Enabling, and the commands of plugin.yml. */
class CommandsTest extends ServerTestBase {

	@Test
	void enablingCreatesTheFilesAndKeepsAnEditedConfig() throws Exception {
		// The base class has already started the server on an empty plugins folder, so these files
		// come from enabling.
		assertTrue(new File("plugins/TorleNor/userdata").isDirectory());
		assertTrue(new File("plugins/TorleNor/locations.yml").isFile());
		YamlConfiguration config = file("plugins/TorleNor/config.yml");
		assertEquals("world", config.getString("lobbyworld"));
		assertTrue(config.getBoolean("autohealing") && config.getBoolean("autofeeding"));
		config.set("lobbyworld", "nether");
		config.save(new File("plugins/TorleNor/config.yml"));
		// A second start must not overwrite the edited lobbyworld with the default.
		Main.start();
		assertEquals("nether", file("plugins/TorleNor/config.yml").getString("lobbyworld"));
	}

	@Test
	void setboottraderPlacesTheTraderWhereThePlayerStands() {
		run("join Bob torlenor.setboottrader", "Bob move 5 64 5", "Bob /setboottrader");
		// The trader is a named villager at the player's position, with AI off and invulnerable,
		// and interacting with it prints these details.
		assertShows(run("Bob interact"), "VILLAGER \"§5§lBoot-Trader\" (name shown) at world 5.0 64.0 5.0, AI off, invulnerable");
		assertShows(run("Bob /setboottrader now"), "§cBitte benutze keine Argumente!");
	}

	@Test
	void aCommandIsRefusedWithoutItsPermissionNode() {
		run("join Bob");
		// Without torlenor.setboottrader the command is refused and no villager is placed, so
		// there is nothing to right-click.
		assertShows(run("Bob /setboottrader", "Bob interact"), "§cDu hast keine Berechtigung diesen Befehl auszuführen!",
				"finds nothing to right-click");
	}

	@Test
	void lobbyitemsReplacesTheInventoryWithTheLobbyItems() {
		// Bob crafted a backpack first, and the listing ends after slot 8, so the inventory was
		// replaced and not added to.
		run("join Bob torlenor.lobbyitems", "Bob" + CRAFT_BACKPACK);
		assertShows(run("Bob /lobbyitems", "Bob inv"), "Du hast die Lobby-Items erhalten!",
				"[Bob] inventory \"Inventory\": 0 COMPASS \"§3§lNavigator\"; 1 STAINED_GLASS_PANE \"§8§lBob\"; 2 DIAMOND_SWORD \"§6§lMenue\"; "
						+ "3 STAINED_GLASS_PANE \"§8§lBob\"; 4 MAGMA_CREAM \"§6§lSpawn\"; 5 STAINED_GLASS_PANE \"§8§lBob\"; "
						+ "6 STAINED_GLASS_PANE \"§8§lBob\"; 7 STAINED_GLASS_PANE \"§8§lBob\"; 8 STAINED_GLASS_PANE \"§8§lBob\";\n");
	}

	@Test
	void invspyOpensTheInventoryOfThePlayerNamedByAPrefix() {
		run("join Alice torlenor.invspy", "join Bobby torlenor.lobbyitems");
		// The name is matched by prefix, ignoring case: "bob" finds Bobby, whose join-time lobby
		// items show, and the reply echoes the name as typed.
		assertShows(run("Alice /invspy bob"), "Das Inventar von §2bob§a wird angezeigt!", "[Alice] opens \"Inventory\": 0 COMPASS");
		assertShows(run("Alice /invspy Nobody"), "§cDer Spieler ist nicht online!");
		// Bobby lacks torlenor.invspy.
		assertShows(run("Bobby /invspy Alice"), "§cDu hast keine Berechtigung diesen Befehl auszufuehren!");
	}

	@Test
	void navigatorOpensWithSpawnAndTrampolin() {
		run("join Alice");
		assertShows(run("Alice /navigator"), "Der Navigator wird geoeffnet!",
				"[Alice] opens \"§3§lNavigator\": 0 MAGMA_CREAM \"§6§lSpawn\"; 1 SLIME_BLOCK \"§3§lTrampolin\";\n");
	}

	@Test
	void lobbyTeleportsToTheLobbySpawn() {
		run("join Alice torlenor.lobby");
		// No location was stored in this test, yet the teleport goes to 207 90 294.
		assertShows(run("Alice /lobby"), "Du wirst in die Lobby teleportiert!", "[Alice] teleported to world 207.0 90.0 294.0");
	}

	@Test
	void menuShowsTheButtonsOfTheRank() {
		run("join Alice op", "join Bob torlenor.menue");
		// An op sees all five buttons, and a player with only torlenor.menue sees just Boots and
		// Navigator.
		assertShows(run("Alice /menu"), "[Alice] opens \"§6§lMenü\": 0 DIAMOND_BOOTS \"§6§lBoots\"; 1 COMPASS \"§3§lNavigator\"; "
				+ "2 BOW \"§4§lAdmin\"; 3 GOLD_SWORD \"§6§lPremium\"; 4 PURPUR_SLAB \"§5§lYouTuber\";\n");
		assertShows(run("Bob /menu"), "[Bob] opens \"§6§lMenü\": 0 DIAMOND_BOOTS \"§6§lBoots\"; 1 COMPASS \"§3§lNavigator\";\n");
	}

	@Test
	void moneyShowsTheBalanceOfAnOnlinePlayer() {
		run("join Alice");
		PlayerFile.addMoney(player("Alice"), 25);
		// Run from the console: an online player's balance is printed, and an unknown name and a
		// missing argument each get their own message.
		assertShows(run("/money Alice"), "[Console] §8[§3TorleNor§8]§f §aKontostand von §2Alice§a : §225");
		assertShows(run("/money Nobody"), "[Console] §8[§3TorleNor§8]§f §cDieser Spieler war noch nicht online oder existiert nicht!");
		assertShows(run("/money"), "§cBitte gib einen Spielernamen an! Syntax: /money <Player>");
	}

	@Test
	void jesusTogglesOnlyForPlayersWhoseFileAllowsIt() throws Exception {
		run("join Bob");
		// canjesus is false in a new player file, so the first try is refused. Once it is set to
		// true, each call flips jesus.
		assertShows(run("Bob /jesus"), "§cDu darfst Jesus nicht benutzen!");
		setInPlayerFile("Bob", "canjesus", true);
		assertShows(run("Bob /jesus"), "§aJesus wurde §2aktiviert§a!");
		assertShows(run("Bob /jesus"), "§aJesus wurde §cdeaktiviert§a!");
	}

	@Test
	void setspawnStoresTheLocationAndTplocGoesThere() {
		run("join Alice torlenor.setlocation", "Alice move 10 70 -3", "Alice /setspawn arena", "Alice move 0 64 0");
		// The z coordinate is stored as -3.0 under locations.arena.spawn.
		assertEquals("-3.0", file("plugins/TorleNor/locations.yml").getString("locations.arena.spawn.z"));
		assertShows(run("Alice /tploc arena"), "[Alice] teleported to world 10.0 70.0 -3.0", "Du wurdest zu §2arena§a teleportiert!");
		// An unknown name is repeated in the error.
		assertShows(run("Alice /tploc nowhere"), "§cDer angegebene Ort (§4nowhere§c) wurde nicht gefunden!");
	}

	@Test
	void nickremoveGivesThePlayerTheirOwnNameBack() {
		run("join Bob");
		NickAPI.nickSetzen(player("Bob"));
		// nickSetzen picks one of NickAPI's fixed nicknames, and none of them is Bob.
		assertNotEquals("Bob", player("Bob").getDisplayName());
		run("Bob /nickremove");
		assertEquals("Bob", player("Bob").getDisplayName());
		// The console is refused.
		assertShows(run("/nickremove"), "[Console] §8[§3TorleNor§8]§f §cNur Spieler dürfen das!");
	}

	@Test
	void bankAnswersWithItsUsage() {
		run("join Bob");
		assertShows(run("Bob /bank"), "[Bob] Benutzung: /bank");
	}
}
