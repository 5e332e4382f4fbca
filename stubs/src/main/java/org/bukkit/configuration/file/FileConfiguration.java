// Stand-in for the Minecraft server (CraftBukkit 1.11): a configuration kept in a file.
package org.bukkit.configuration.file;

public abstract class FileConfiguration {

	public FileConfiguration options() {
		return this;
	}

	/** This stand-in keeps no default values, so there are none to copy. */
	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}
}
