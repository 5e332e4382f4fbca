package de.torlenor.marvnetmc;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Lobby {

	//Teleports the player to the lobby spawn
	public static void spawn(Player p) {
		// Only x, y and z change; the current world, pitch and yaw are kept.
		Location loc = p.getLocation();
		loc.setX(207);
		loc.setY(90);
		loc.setZ(294);
		p.teleport(loc);
	}

	//Let's go to the lobby!
	public static void lobby(Player p) {
		spawn(p);
	}
}
