/*
 * Keeps each player's state in a YAML file named after their UUID under the userdata folder. Every
 * method builds that path itself, loads the whole file, reads or changes one key and, for setters,
 * saves the file again, so nothing is cached and each call costs a disk read. The keys used are
 * money, buildmode, boots.<name>, jesus, canjesus, rank, autonick and online. initPlayerFile must
 * run first for a player, because only createPlayerFile writes the defaults that isPremium and
 * isYoutuber read.
 */
package de.torlenor.marvnetmc;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class PlayerFile implements Listener {

	/**
	 * Copied from Start.userdata when this class is initialised. The trailing slash lets the UUID
	 * be appended directly, giving plugins/TorleNor/userdata/<uuid>.yml.
	 */
	private static String userdata = Start.userdata;
	
	/**
	 * A missing file loads as an empty configuration, and getInt gives 0 for an absent key, so a
	 * player without a file reads as having 0 money.
	 */
	public static int getMoney(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getInt("money");
	}
	
	/**
	 * Read, add, write: a balance of 50 plus 20 saves 70. The amount is not checked, so a negative
	 * value subtracts, and int addition wraps past Integer.MAX_VALUE.
	 */
	public static void addMoney(Player p, int money) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("money", cfg.getInt("money") + money);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * No floor at zero: a balance of 10 minus 30 is saved as -20.
	 */
	public static void removeMoney(Player p, int money) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("money", cfg.getInt("money") - money);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * An absent buildmode key reads as false, so the first call turns build mode on.
	 * LobbyItems.setLobbyItems is called only on the switch back to false.
	 */
	public static void switchBuild(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		if (cfg.getBoolean("buildmode")) {
			cfg.set("buildmode", false);
			LobbyItems.setLobbyItems(p);
		} else {
			cfg.set("buildmode", true);
		}
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean getBuild(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getBoolean("buildmode");
	}
	
	/**
	 * The key is "boots." followed by the exact name, colour codes included, as allBootsFalse
	 * writes it; an unknown name reads as false.
	 */
	public static boolean hasBoots(Player p, String boots) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getBoolean("boots." + boots);
	}
	
	/**
	 * Unlike the other methods this one is an instance method, so callers need a PlayerFile
	 * object. Passing null for hasboots removes the key, which hasBoots then reads as false.
	 */
	public void setBoots(Player p, String boots, Boolean hasboots) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("boots." + boots, hasboots);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	//Spieler File erstellen
	public static void createPlayerFile(Player p) {
		// Each default method loads and saves the file on its own, so each later one reads the
		// keys the earlier ones saved and keeps them. If createNewFile throws, none of the
		// defaults are written.
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		try {
			playerFile.createNewFile();
			allBootsFalse(p);
			resetMoney(p);
			resetBuildmode(p);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Resets more than boots: it also writes jesus, canjesus, rank and autonick. The Reset entry
	 * is the one boot stored as true.
	 */
	public static void allBootsFalse(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("boots.§4§o§lReset", true);
		cfg.set("boots.§6Weasel-Boots", false);
		cfg.set("boots.§dMagic-Boots", false);
		cfg.set("boots.§bCloud-Boots", false);
		cfg.set("boots.§cLove-Boots", false);
		cfg.set("boots.§eMusic-Boots", false);
		cfg.set("jesus", false);
		cfg.set("canjesus", false);
		cfg.set("rank", "player");
		cfg.set("autonick", false);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean isPremium(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		// Exact, case-sensitive comparison, so the default rank "player" gives false.
		if (cfg.getString("rank").equals("premium")) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean isYoutuber(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		if (cfg.getString("rank").equals("youtuber")) {
			return true;
		} else {
			return false;
		}
	}
	
	public static boolean getJesus(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getBoolean("jesus");
	}
	
	public static boolean canJesus(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getBoolean("canjesus");
	}
	
	/**
	 * An absent key reads as false, so the first toggle enables it.
	 */
	public static void toggleJesus(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		if (cfg.getBoolean("jesus")) {
			cfg.set("jesus", false);
		} else {
			cfg.set("jesus", true);
		}
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void resetMoney(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("money", 0);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void resetBuildmode(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("buildmode", false);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * createPlayerFile does not write this key, so it stays absent until the first call.
	 */
	public static void setOnline(Player p, boolean isonline) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		cfg.set("online", isonline);
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Checks only that the file exists, not that the default keys are in it.
	 */
	public static boolean checkPlayerFile(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		return playerFile.exists();
	}
	
	/**
	 * Gives the same path that every other method builds, so callers can open the same file.
	 */
	public static String getPlayerFilePath(Player p) {
		return userdata + p.getUniqueId() + ".yml";
	}
	
	/**
	 * An existing file is left alone, so money, boots and rank survive rejoining.
	 */
	public static void initPlayerFile(Player p) {
		if (!PlayerFile.checkPlayerFile(p)) {
			PlayerFile.createPlayerFile(p);
		}
	}
	
	public static boolean getAutonick(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		return cfg.getBoolean("autonick");
	}
	
	public static void toggleAutonick(Player p) {
		File playerFile = new File(userdata + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		// getAutonick loads the file a second time; the value written is the opposite of what that
		// second read returns.
		if (getAutonick(p)) {
			cfg.set("autonick", false);
		} else {
			cfg.set("autonick", true);
		}
		try {
			cfg.save(playerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
