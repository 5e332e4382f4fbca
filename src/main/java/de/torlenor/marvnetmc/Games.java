/*
 * setLocationSpawn records a player's coordinates, angles and world name under a named entry.
 * loadLocationSpawn turns such an entry back into a Location, and teleportPlayerToLocation moves a
 * player there. The int getters read one field each. Nothing is cached between calls, so a spawn
 * saved by setLocationSpawn is seen by the next read.
 */
package de.torlenor.marvnetmc;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Reads and writes spawn points under "locations.<name>.spawn" in plugins/TorleNor/locations.yml.
 * The file is reloaded on every call.
 */
public class Games {

		/**
		 * Always returns a new Location; an unknown name yields coordinates 0, 0, 0 with zero
		 * angles.
		 */
		public static Location loadLocationSpawn(String location) {
			// If no world of the stored name is loaded, or no name is stored, Bukkit.getWorld returns
			// null and the location keeps no world.
			Location loc = new Location(null, 0, 0, 0);

			File locationFile = new File("plugins/TorleNor/locations.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

			// Missing keys read as 0.
			loc.setX(cfg.getDouble("locations." + location + ".spawn.x"));
			loc.setY(cfg.getDouble("locations." + location + ".spawn.y"));
			loc.setZ(cfg.getDouble("locations." + location + ".spawn.z"));
			loc.setPitch((float) cfg.getDouble("locations." + location + ".spawn.pitch"));
			loc.setYaw((float) cfg.getDouble("locations." + location + ".spawn.yaw"));
			loc.setWorld(Bukkit.getWorld(cfg.getString("locations." + location + ".spawn.world", "")));

			return loc;
		}

	/**
	 * Reading the stored double with getInt converts it to a whole number; a stored x of 12.7
	 * comes back as 12, and -3.5 as -3.
	 */
	public static int loadLocationX(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getInt("locations." + location + ".spawn.x");
	}

	public static int loadLocationY(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getInt("locations." + location + ".spawn.y");
	}

	public static int loadLocationZ(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getInt("locations." + location + ".spawn.z");
	}

	/**
	 * Pitch and yaw are returned as whole numbers too, so a saved pitch of 45.9 reads as 45.
	 */
	public static int loadLocationPitch(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getInt("locations." + location + ".spawn.pitch");
	}

	public static int loadLocationYaw(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getInt("locations." + location + ".spawn.yaw");
	}

	/**
	 * Returns null when the entry has no world stored.
	 */
	public static String loadLocationWorld(String location) {
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		return cfg.getString("locations." + location + ".spawn.world");
	}

	/**
	 * All six fields are overwritten from the file, so none of the player's current position
	 * carries into the teleport target.
	 */
	public static void teleportPlayerToLocation(Player p, String location) {

		Location loc = p.getLocation();
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);

		loc.setX(cfg.getDouble("locations." + location + ".spawn.x"));
		loc.setY(cfg.getDouble("locations." + location + ".spawn.y"));
		loc.setZ(cfg.getDouble("locations." + location + ".spawn.z"));
		loc.setPitch((float) cfg.getDouble("locations." + location + ".spawn.pitch"));
		loc.setYaw((float) cfg.getDouble("locations." + location + ".spawn.yaw"));
		loc.setWorld(Bukkit.getWorld(cfg.getString("locations." + location + ".spawn.world")));

		        p.teleport(loc);

	}
	/**
	 * The file is loaded before setting and then saved as a whole, so other named entries in it
	 * are kept; saving again under an existing name replaces its values.
	 */
	public static void setLocationSpawn(Player p, String location) {
		Location loc = p.getLocation();
		File locationFile = new File("plugins/TorleNor/locations.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(locationFile);
		String path = "locations." + location + ".spawn.";

		cfg.set(path + "x", loc.getX());
		cfg.set(path + "y", loc.getY());
		cfg.set(path + "z", loc.getZ());
		cfg.set(path + "pitch", loc.getPitch());
		cfg.set(path + "yaw", loc.getYaw());
		// The world is stored by name and resolved again with Bukkit.getWorld on load, so the
		// spawn only works while a world of that name is loaded.
		cfg.set(path + "world", loc.getWorld().getName());

		// A failed save is only printed to the console; the caller gets no signal.
		try {
			cfg.save(locationFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
