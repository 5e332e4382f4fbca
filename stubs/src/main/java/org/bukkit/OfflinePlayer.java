// Stand-in for the Minecraft server (CraftBukkit 1.11): a player known by name, online or not.
package org.bukkit;

public interface OfflinePlayer {

	String getName();

	boolean isOnline();
}
