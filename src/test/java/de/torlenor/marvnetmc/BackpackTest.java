/*
 * Checks the backpack crafted from eight leather around a chest, and that what is put in it
 * survives a server restart by being written to Backpack.yml under the player's UUID.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/** The backpack: its recipe, and its contents kept in Backpack.yml. */
class BackpackTest extends ServerTestBase {

	@Test
	void eightLeatherAroundAChestMakeTheBackpack() {
		run("join Bob");
		assertShows(run("Bob" + CRAFT_BACKPACK), "[Bob] crafts CHEST \"§6§lRucksack\"");
		assertShows(run("Bob craft LEATHER LEATHER LEATHER LEATHER LEATHER LEATHER LEATHER LEATHER LEATHER"), "no recipe matches");
	}

	@Test
	void theBackpackKeepsWhatIsPutInItAlsoAfterARestart() throws Exception {
		run("join Bob op", "Bob" + CRAFT_BACKPACK, "Bob hold 9");
		assertShows(run("Bob use"), "[Bob] opens \"Rucksack\":\n");
		assertShows(run("Bob use 0 63 0"), "[Bob] opens \"Rucksack\":\n", "PlayerInteractEvent cancelled");
		// Turns build mode on, since outside it inventory clicks in the lobby are cancelled (see
		// LobbyTest).
		PlayerFile.switchBuild(player("Bob"));
		run("Bob click 36", "Bob click 0", "Bob close");
		assertEquals(Material.COMPASS, file("plugins/TorleNor/Backpack.yml").getItemStack("Backpack." + player("Bob").getUniqueId() + ".0").getType());
		// Calling Main.start again is the restart, so the compass listed below can only come back
		// from the file.
		Main.start();
		assertShows(run("join Bob op", "Bob" + CRAFT_BACKPACK, "Bob hold 9", "Bob use"), "[Bob] opens \"Rucksack\": 0 COMPASS \"§3§lNavigator\";\n");
	}
}
