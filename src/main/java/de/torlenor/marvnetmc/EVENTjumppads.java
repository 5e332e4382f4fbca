package de.torlenor.marvnetmc;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Jump pads: a light weighted pressure plate at the player's feet throws the player forward and up.
 */
public class EVENTjumppads implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (p.getLocation().getBlock().getType() == Material.GOLD_PLATE) {
			// Along the look direction, then upward.
			p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1));
		}
	}
}
