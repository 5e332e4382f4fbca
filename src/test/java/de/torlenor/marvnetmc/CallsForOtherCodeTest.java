/*
 * Calls Money.pay, the static PlayerFile accessors and the Games location helpers directly, as
 * other plugin code would. The results are checked in memory and in the YAML files that these
 * calls write.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** Money.pay, PlayerFile and Games, as other code calls them. */
class CallsForOtherCodeTest extends ServerTestBase {

	@Test
	void payMovesMoneyBetweenThePlayerFiles() {
		run("join Ann torlenor.money.pay", "join Bob");
		Player ann = player("Ann");
		Player bob = player("Bob");
		PlayerFile.addMoney(ann, 10);
		// Ann starts with 10 and pays 4, so both get a message, and afterwards Ann has 6 and Bob
		// has 4.
		assertShows(output(() -> new Money().pay(ann, bob, 4)), "[Bob] §8[§3TorleNor§8]§f §aDu hast §24§a von §2Ann§a erhalten!",
				"[Ann] §8[§3TorleNor§8]§f §aDu hast §2Bob§a die Summe §24§a bezahlt!");
		assertEquals(6, PlayerFile.getMoney(ann));
		assertEquals(4, PlayerFile.getMoney(bob));
		// A zero amount, more than the 6 Ann holds, and a payer without torlenor.money.pay are
		// each refused, and Ann still has 6 afterwards.
		assertShows(output(() -> new Money().pay(ann, bob, 0)), "§cDer Betrag muss groesser als 0 sein!");
		assertShows(output(() -> new Money().pay(ann, bob, 7)), "§cDu hast nicht genuegend Geld, um es zu bezahlen!");
		assertShows(output(() -> new Money().pay(bob, ann, 1)), "§cDu darfst kein Geld ueberweisen!");
		assertEquals(6, PlayerFile.getMoney(ann));
	}

	@Test
	void playerFileKeepsEachValueInTheFileOfTheUuid() throws Exception {
		run("join Bob");
		Player bob = player("Bob");
		// Each player's file lives under userdata and is named by the player's UUID.
		assertEquals("plugins/TorleNor/userdata/" + bob.getUniqueId() + ".yml", PlayerFile.getPlayerFilePath(bob));
		PlayerFile.addMoney(bob, 7);
		// Adding 7 and removing 2 leaves 5.
		PlayerFile.removeMoney(bob, 2);
		assertEquals(5, PlayerFile.getMoney(bob));
		PlayerFile.resetMoney(bob);
		assertEquals(0, PlayerFile.getMoney(bob));
		PlayerFile.switchBuild(bob);
		PlayerFile.toggleJesus(bob);
		PlayerFile.toggleAutonick(bob);
		PlayerFile.setOnline(bob, true);
		new PlayerFile().setBoots(bob, "§6Weasel-Boots", true);
		assertTrue(PlayerFile.getBuild(bob) && PlayerFile.getJesus(bob) && PlayerFile.getAutonick(bob) && PlayerFile.hasBoots(bob, "§6Weasel-Boots"));
		assertTrue(file(PlayerFile.getPlayerFilePath(bob)).getBoolean("online"));
		// canjesus, premium and youtuber start false, and toggling jesus does not grant canjesus.
		assertFalse(PlayerFile.canJesus(bob) || PlayerFile.isPremium(bob) || PlayerFile.isYoutuber(bob));
		setInPlayerFile("Bob", "rank", "premium");
		assertTrue(PlayerFile.isPremium(bob) && !PlayerFile.isYoutuber(bob));
		// Calling initPlayerFile again on an existing file keeps the build flag and the rank that
		// were set.
		PlayerFile.initPlayerFile(bob);
		assertTrue(PlayerFile.getBuild(bob) && PlayerFile.isPremium(bob));
	}

	@Test
	void gamesReadsBackTheStoredSpawn() {
		run("join Ann", "Ann move 12.5 70 -4");
		Games.setLocationSpawn(player("Ann"), "arena");
		Location spawn = Games.loadLocationSpawn("arena");
		// The stored spawn keeps fractional coordinates, while the single loaders give whole
		// numbers (12.5 becomes 12), and pitch and yaw come back as 0.
		assertEquals("world 12.5 70.0 -4.0", spawn.toString());
		assertEquals("12 70 -4 0 0 world", Games.loadLocationX("arena") + " " + Games.loadLocationY("arena") + " " + Games.loadLocationZ("arena")
				+ " " + Games.loadLocationPitch("arena") + " " + Games.loadLocationYaw("arena") + " " + Games.loadLocationWorld("arena"));
	}
}
