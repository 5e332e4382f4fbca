/*
 * Clicks buttons in the navigator, the Menü and its sub-menus by slot number, and checks the
 * teleports, opened menus, toggles and refusals that follow.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Clicks in the navigator, the Menü and the menus it opens. */
class MenusTest extends ServerTestBase {

	@Test
	void navigatorButtonsTeleport() {
		// Ann stores the trampolin spawn at 30 70 30. The navigator's slot 1 goes there, and slot
		// 0 goes to the lobby spawn at 207 90 294.
		run("join Ann op", "Ann move 30 70 30", "Ann /setspawn trampolin", "join Bob torlenor.usenavigator", "join Eve");
		assertShows(run("Bob /navigator", "Bob click 0"), "[Bob] teleported to world 207.0 90.0 294.0");
		assertShows(run("Bob /navigator", "Bob click 1"), "[Bob] teleported to world 30.0 70.0 30.0");
		// Eve lacks torlenor.usenavigator, so the click is refused and cancelled.
		assertShows(run("Eve /navigator", "Eve click 0"), "§cDu darfst den Navigator nicht benutzen!", "InventoryClickEvent cancelled");
	}

	@Test
	void menuButtonsOpenTheirMenus() {
		run("join Ann op", "join Bob torlenor.lobbyitems");
		String[] titles = {"§6§lBoots", "§3§lNavigator", "§4§lAdmin", "§6§lPremium", "§5§lYouTuber"};
		// Menu slot n opens the menu titled titles[n]; for example, slot 2 opens the Admin menu.
		for (int slot = 0; slot < titles.length; slot++) {
			assertShows(run("Ann /menu", "Ann click " + slot), "[Ann] opens \"" + titles[slot] + "\"");
		}
		// Bob opens the Menü with the hotbar sword in slot 2 but lacks torlenor.menue.
		assertShows(run("Bob hold 2", "Bob use", "Bob click 0"), "§cDu darfst das Menue nicht benutzen!");
	}

	@Test
	void premiumJesusButtonTogglesJesus() {
		// Slot 3 of an op's Menü is Premium, and its slot 0 switches jesus on.
		run("join Ann op", "Ann /menu", "Ann click 3");
		assertShows(run("Ann click 0"), "§aDer Jesus-Modus wurde §2aktiviert§a!");
		assertTrue(PlayerFile.getJesus(player("Ann")));
	}

	@Test
	void nicknameMenuSetsAndRemovesTheNicknameAndTogglesAutonick() throws Exception {
		run("join Yve torlenor.menue");
		setInPlayerFile("Yve", "rank", "youtuber");
		assertShows(run("Yve /menu", "Yve click 3", "Yve click 0"), "[Yve] opens \"§8§lNickname\"");
		// In the Nickname menu, slot 1 sets a random nickname and reopens the menu, slot 2
		// restores the account name, and slot 3 toggles autonick and relabels its name tag.
		assertShows(run("Yve click 1"), "§aDein Nickname ist: §2", "[Yve] opens \"§8§lNickname\"");
		assertFalse(player("Yve").getDisplayName().contains("Yve"));
		assertShows(run("Yve click 2"), "Du heißt jetzt wieder: §2Yve\n");
		assertShows(run("Yve click 3"), "§aAutoNick wurde §2aktiviert§a!", "3 NAME_TAG \"§8§lAutonick: §2§laktiviert\"");
		assertTrue(PlayerFile.getAutonick(player("Yve")));
	}

	@Test
	void menusKeepTheirItemsAndPassOverEmptySlotsAndClicksOutside() {
		run("join Ann op");
		assertFalse(run("Ann /menu", "Ann click outside").contains("Could not pass"));
		PlayerFile.switchBuild(player("Ann"));
		// Build mode is on, which lets inventory clicks through in LobbyTest. Clicks in these
		// menus, including slots beyond their buttons, must still neither fail nor be allowed.
		String out = run("Ann /menu", "Ann click 3", "Ann click 0", "Ann /menu", "Ann click 4", "Ann click 5", "Ann click 0", "Ann click 9", "Ann click 3");
		assertFalse(out.contains("Could not pass") || out.contains("allowed"), out);
	}

	@Test
	void adminButtonsSpawnTheTraderSetTheGameModeAndToggleBuildMode() {
		run("join Ann op", "Ann /menu", "Ann click 2");
		// Admin slot 0 spawns the trader villager at Ann's position.
		assertShows(run("Ann click 0"), "Spawned VILLAGER at world 0.0 64.0 0.0", "§aDer Boottrader wurde gesetzt!");
		String[] modes = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};
		// Slots 1 to 4 set the game modes in enum order, from slot 1 SURVIVAL to slot 4 SPECTATOR.
		for (int mode = 0; mode < 4; mode++) {
			assertShows(run("Ann click " + (mode + 1)), "[Ann] game mode " + modes[mode]);
		}
		assertShows(run("Ann click 5"), "§aDer Baumodus wurde §2aktiviert§a!");
		// Slot 5 toggles build mode, and switching it off gives the lobby items back.
		assertShows(run("Ann click 5", "Ann inv"), "§aDer Baumodus wurde §cdeaktiviert§a!", "0 COMPASS \"§3§lNavigator\"");
	}

	@Test
	void adminButtonsNeedTheirNodes() {
		// rank.admin with torlenor.menue reaches the Admin menu, but each of its buttons needs its
		// own node.
		run("join Ann rank.admin torlenor.menue", "Ann /menu", "Ann click 2");
		assertShows(run("Ann click 0", "Ann click 1", "Ann click 5"), "§cDu darfst keinen Boottrader setzen!",
				"§cDu darfst deinen Gamemode nicht aendern!", "§cDu darfst den Baumodus nicht nutzen!");
	}
}
