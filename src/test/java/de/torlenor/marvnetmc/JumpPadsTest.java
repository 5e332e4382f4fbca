/*
 * Checks the gold-plate jump pads: the velocity is the look direction doubled with y set to 1, so
 * yaw 90 gives -2 1 0.
 */
package de.torlenor.marvnetmc;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

class JumpPadsTest extends ServerTestBase {

	@Test
	void aJumpPadThrowsThePlayerForwardAlongTheLookAndUp() {
		run("join Bob", "setblock 3 64 3 GOLD_PLATE", "setblock 4 63 3 GOLD_PLATE");
		assertShows(run("Bob move 3 64 3"), "[Bob] velocity 0.00 1.00 2.00");
		Location facingWest = player("Bob").getLocation();
		facingWest.setYaw(90);
		player("Bob").teleport(facingWest);
		assertShows(run("Bob move 3.5 64.2 3.5"), "[Bob] velocity -2.00 1.00 0.00");
		// This plate lies one block below the feet, not at them, so it does not launch the player.
		assertFalse(run("Bob move 4 64 3").contains("velocity"));
	}
}
