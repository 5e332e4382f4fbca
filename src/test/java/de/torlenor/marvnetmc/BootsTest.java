/*
 * Exercises the boots menu, the Boot-Trader villager and worn boots through typed console lines.
 * Ownership is set directly with PlayerFile.setBoots, and the expected menu, chat and effect lines
 * are matched as substrings of the output.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** The boots menu, the Boot-Trader and the boots worn. */
class BootsTest extends ServerTestBase {

	@Test
	void bootsListsTheBootsOwnedAndAllForYoutubers() throws Exception {
		run("join Bob");
		new PlayerFile().setBoots(player("Bob"), "§cLove-Boots", true);
		// The reset barrier takes slot 0, and the one owned boot follows it in slot 1.
		assertShows(run("Bob /boots"), "[Bob] opens \"§6§lBoots\": 0 BARRIER \"§4§o§lReset\"; 1 LEATHER_BOOTS \"§cLove-Boots\" colour #FF00FF;\n");
		new PlayerFile().setBoots(player("Bob"), "§cLove-Boots", false);
		assertShows(run("Bob /boots"), "[Bob] opens \"§6§lBoots\": 0 BARRIER \"§4§o§lReset\";\n");
		// The youtuber rank lists boots without owning any; Music-Boots is expected in slot 5.
		setInPlayerFile("Bob", "rank", "youtuber");
		assertShows(run("Bob /boots"), "5 LEATHER_BOOTS \"§eMusic-Boots\" colour #FFFF00;\n");
	}

	@Test
	void aClickedBootIsPutOnAndResetTakesItOff() {
		run("join Bob torlenor.boots", "join Eve");
		new PlayerFile().setBoots(player("Bob"), "§bCloud-Boots", true);
		// Bob holds torlenor.boots, so clicking slot 1 puts the boot on, plays a sound and puts
		// the dyed boot in the boots slot.
		assertShows(run("Bob /boots", "Bob click 1", "Bob inv"), "§aDu hast die Schuhe erfolgreich angezogen!",
				"[Bob] hears ENTITY_ENDERMEN_TELEPORT", "boots LEATHER_BOOTS \"§bCloud-Boots\" colour #00FFFF");
		assertShows(run("Bob click 0", "Bob inv"), "§aDu hast deine Boots ausgezogen!", "boots null");
		// A second reset with nothing worn gives the no-boots message instead.
		assertShows(run("Bob click 0"), "§cDu hast keine Boots angezogen!");
		// Eve lacks torlenor.boots, so even the reset click is refused.
		assertShows(run("Eve /boots", "Eve click 0"), "§cDu darfst keine Boots anziehen!");
	}

	@Test
	void theBootTraderOpensTheBootsMenuAndNoVillagerTrades() {
		run("join Ann op", "Ann move 5 64 5", "Ann /setboottrader");
		assertShows(run("Ann interact"), "[Ann] opens \"§6§lBoots\"", "PlayerInteractEntityEvent cancelled");
		run("Ann move 20 64 20");
		// A plain villager spawned at the new spot must open neither the boots menu nor a trade,
		// and the interaction is still cancelled.
		Bukkit.getWorld("world").spawnEntity(player("Ann").getLocation(), EntityType.VILLAGER);
		String out = run("Ann interact");
		assertShows(out, "right-clicks VILLAGER \"null\"", "PlayerInteractEntityEvent cancelled");
		assertFalse(out.contains("opens"));
	}

	@Test
	void wornBootsShowTheirEffectsWhileWalking() {
		run("join Bob");
		player("Bob").getInventory().setBoots(BootTrader.createBoot("§6Weasel-Boots", Color.ORANGE));
		// Weasel-Boots give speed and jump for 61 ticks at amplifier 20, and a note effect one
		// block above the feet (y 64 becomes 65).
		assertShows(run("Bob move 1 64 1"), "[Bob] gets SPEED 61 ticks, amplifier 20", "[Bob] gets JUMP 61 ticks, amplifier 20",
				"[Bob] sees NOTE at world 1.0 65.0 1.0");
		player("Bob").getInventory().setBoots(BootTrader.createBoot("§cLove-Boots", Color.FUCHSIA));
		String out = run("Bob move 2 64 2");
		assertShows(out, "[Bob] sees HEART at world 2.0 65.0 2.0");
		// Love-Boots only show hearts and give no potion effect.
		assertFalse(out.contains("gets"));
		player("Bob").getInventory().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
		// Plain diamond boots carry no custom name, and the move handler must still not fail on
		// them.
		assertFalse(run("Bob move 3 64 3").contains("Could not pass"));
	}
}
