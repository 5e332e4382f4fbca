// Stand-in for the Minecraft server (CraftBukkit 1.11): the kinds of entity that can be spawned.
package org.bukkit.entity;

public enum EntityType {
	VILLAGER
}
