// Stand-in for the Minecraft server (CraftBukkit 1.11): the sounds a player can be played.
package org.bukkit;

public enum Sound {
	BLOCK_BREWING_STAND_BREW, BLOCK_CHEST_CLOSE, ENTITY_ENDERMEN_TELEPORT
}
