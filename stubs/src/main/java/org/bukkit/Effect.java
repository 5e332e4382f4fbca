// Stand-in for the Minecraft server (CraftBukkit 1.11): the effects a player can be shown.
package org.bukkit;

public enum Effect {
	NOTE, CLOUD, HEART, WITCH_MAGIC, EXPLOSION
}
