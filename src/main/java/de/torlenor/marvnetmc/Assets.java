package de.torlenor.marvnetmc;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Assets {

	//Spielt dem Spieler einen Sound an seiner Position
	public static void sound(Player p, Sound sound) {
		p.playSound(p.getLocation(), sound, 1, 1);
	}
}
