// Stand-in for the Minecraft server (CraftBukkit 1.11): the game modes.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
