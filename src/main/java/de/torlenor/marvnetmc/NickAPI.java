package de.torlenor.marvnetmc;

import java.util.Random;

import org.bukkit.entity.Player;

public class NickAPI {

	private static String[] nicknames = {"Schattenfuchs", "Blitzkeks", "Nachtfalke", "Zuckerwatte", "Eisbaer"};
	
	private static Random random = new Random();

	/**
	 * The nickname is only the display name; the account name stays as it is.
	 */
	public static void nickSetzen(Player p) {
		p.setDisplayName(nicknames[random.nextInt(nicknames.length)]);
	}

	public static void nickEntfernen(Player p) {
		p.setDisplayName(p.getName());
	}
}
