/*
 * Covers what joining does to a player and to their YAML file, and the lobby rules for hunger,
 * death, building, drops, clicks and chat. These rules apply in the world named by lobbyworld in
 * config.yml. Several tests change the player file or the config and call Main.start again to
 * check what survives a restart.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/** Joining, and the rules of the lobby world. */
class LobbyTest extends ServerTestBase {

	@Test
	void joinPreparesThePlayerAndItsFileOnce() throws Exception {
		// Ann joins first with torlenor.receive and gets the join notice for Bob.
		run("join Ann torlenor.receive");
		String out = run("join Bob");
		assertShows(out, "[Bob] game mode ADVENTURE", "[Ann] §8[§3TorleNor§8]§f §2Bob§a hat den Server betreten!",
				"[Bob] hears BLOCK_BREWING_STAND_BREW at world 0.0 64.0 0.0", "[Bob] §8[§3TorleNor§8]§f §cDu darfst die Lobbyitems nicht bekommen!");
		// The server's default join line must not appear.
		assertFalse(out.contains("joined the game"));
		YamlConfiguration file = file(PlayerFile.getPlayerFilePath(player("Bob")));
		// A fresh file starts with rank player, every flag false and money 0.
		assertEquals("player false false false 0 false", file.getString("rank") + " " + file.getBoolean("jesus") + " "
				+ file.getBoolean("canjesus") + " " + file.getBoolean("autonick") + " " + file.getInt("money") + " " + file.getBoolean("buildmode"));
		PlayerFile.addMoney(player("Bob"), 5);
		setInPlayerFile("Bob", "rank", "youtuber");
		PlayerFile.toggleAutonick(player("Bob"));
		// After the restart Bob's file already exists, so no join notice is sent again and the 5
		// money stays.
		Main.start();
		out = run("join Ann torlenor.receive", "join Bob torlenor.lobbyitems", "Bob inv");
		assertFalse(out.contains("§2Bob§a hat den Server betreten!"), out);
		assertShows(out, "[Bob] inventory \"Inventory\": 0 COMPASS \"§3§lNavigator\";");
		assertEquals(5, PlayerFile.getMoney(player("Bob")));
	}

	@Test
	void ranksPutEachPlayerInTheFirstMatchingTeam() {
		run("join Ann rank.admin", "join Bob", "join Cid rank.youtuber rank.premium");
		// Cid holds both the youtuber and premium nodes yet lands in the Premium team. Team names
		// carry a four-digit prefix, 0000 for Admin and 0006 for Spieler.
		assertShows(run("Ann inv", "Bob inv", "Cid inv"), "[Ann] display name §4Ann, team 0000Admin", "[Bob] display name §8Bob, team 0006Spieler",
				"[Cid] display name §6Cid, team 0005Premium");
	}

	@Test
	void theTabListGreetsThePlayer() {
		assertShows(run("join Ann"), "[Ann] tab list header \"§8[§3TorleNor§8]§f §aHerzlich Willkommen, §2Ann§a!\" footer \"\"");
	}

	@Test
	void chatInTheLobbyIsColouredByRank() {
		run("join Ann op", "join Bob");
		// The name colour appears twice. The second pair of lines checks that % and %s in a
		// message are printed literally and not read as a format.
		assertShows(run("Ann say hallo", "Bob say hi du"), "§4§4Ann§f: hallo\n", "§8§8Bob§f: hi du\n");
		assertShows(run("Ann say 50% %s", "Bob say 50% %s"), "§4§4Ann§f: 50% %s\n", "§8§8Bob§f: 50% %s\n");
	}

	@Test
	void hungerNeverDropsInTheLobby() {
		run("join Bob");
		assertShows(run("Bob hunger", "Bob inv"), "FoodLevelChangeEvent cancelled", "food level 20");
	}

	@Test
	void deathInTheLobbyKeepsTheInventoryWithoutAMessage() {
		run("join Bob torlenor.lobbyitems");
		String out = run("Bob die", "Bob inv");
		assertShows(out, "[Bob] died, keeping the inventory", "0 COMPASS");
		assertFalse(out.contains("Bob died"));
	}

	@Test
	void theLobbyIsProtectedOutsideBuildMode() {
		run("join Bob torlenor.lobbyitems", "setblock 1 64 1 GLASS");
		// Outside build mode, breaking, placing, dropping and inventory clicks are each cancelled,
		// and no block changes ("is now" is absent).
		String out = run("Bob break 1 64 1", "Bob place 2 64 2 GLASS", "Bob drop", "Bob click 0");
		assertShows(out, "§cDu darfst hier keine Blöcke zerstören!", "§cDu darfst hier keine Blöcke bauen!", "BlockBreakEvent cancelled",
				"BlockPlaceEvent cancelled", "PlayerDropItemEvent cancelled", "InventoryClickEvent cancelled");
		assertFalse(out.contains("is now"));
	}

	@Test
	void buildModeOnAllowsBuildingAndOffGivesTheLobbyItemsBack() {
		run("join Bob");
		PlayerFile.switchBuild(player("Bob"));
		// With build mode on, placing changes the block and the inventory click goes through.
		assertShows(run("Bob place 2 64 2 GLASS", "Bob click 0"), "Block world 2 64 2 is now GLASS", "InventoryClickEvent allowed");
		PlayerFile.switchBuild(player("Bob"));
		// Turning build mode off cancels breaking again and gives the lobby items back, even
		// though Bob joined without torlenor.lobbyitems.
		assertShows(run("Bob break 2 64 2", "Bob inv"), "BlockBreakEvent cancelled", "0 COMPASS \"§3§lNavigator\"");
	}

	@Test
	void outsideTheLobbyWorldBuildingIsAllowed() throws Exception {
		YamlConfiguration config = file("plugins/TorleNor/config.yml");
		config.set("lobbyworld", "nether");
		config.save(new File("plugins/TorleNor/config.yml"));
		// After the restart lobbyworld names another world, so in "world" breaking and hunger are
		// allowed.
		Main.start();
		run("join Bob");
		assertShows(run("Bob break 1 64 1", "Bob hunger"), "BlockBreakEvent allowed", "FoodLevelChangeEvent allowed");
	}

	@Test
	void jesusTurnsTheWaterUnderThePlayerToGlassAndBack() throws Exception {
		// Water and stationary water next to the player turn to glass, while the slime block at -1
		// 63 0 stays. Moving away turns both back to water.
		run("join Bob", "setblock 0 63 0 WATER", "setblock 1 63 -1 STATIONARY_WATER", "setblock -1 63 0 SLIME_BLOCK");
		setInPlayerFile("Bob", "canjesus", true);
		// Jesus must be allowed in the file before toggling turns it on.
		PlayerFile.toggleJesus(player("Bob"));
		String out = run("Bob move 0 64 0");
		assertShows(out, "Block world 0 63 0 is now GLASS", "Block world 1 63 -1 is now GLASS");
		assertFalse(out.contains("-1 63 0 is now"));
		assertShows(run("Bob move 9 64 9"), "Block world 0 63 0 is now WATER", "Block world 1 63 -1 is now WATER");
	}

	@Test
	void hotbarItemsOpenTheirMenus() throws Exception {
		run("join Bob torlenor.lobbyitems");
		assertShows(run("Bob hold 0", "Bob use"), "[Bob] opens \"§3§lNavigator\"");
		assertShows(run("Bob hold 2", "Bob use"), "[Bob] opens \"§6§lMenü\"");
		// Slots 9 to 11 get menu items by hand. Held and used, they open the same menus as the
		// buttons, and Admin and Premium are refused for rank player.
		player("Bob").getInventory().setItem(9, Navigator.createItem("§6§lBoots", Material.DIAMOND_BOOTS));
		player("Bob").getInventory().setItem(10, Navigator.createItem("§4§lAdmin", Material.BOW));
		player("Bob").getInventory().setItem(11, Navigator.createItem("§6§lPremium", Material.GOLD_SWORD));
		assertShows(run("Bob hold 9", "Bob use"), "[Bob] opens \"§6§lBoots\"");
		assertShows(run("Bob hold 10", "Bob use", "Bob hold 11", "Bob use"), "§cDu darfst das Admin-Interface nicht oeffnen!",
				"§cDu darfst das Premium-Interface nicht oeffnen!");
		setInPlayerFile("Bob", "rank", "premium");
		// Slot 11 is still held, so after the rank change the Premium menu opens.
		assertShows(run("Bob use"), "[Bob] opens \"§6§lPremium\"");
	}
}
