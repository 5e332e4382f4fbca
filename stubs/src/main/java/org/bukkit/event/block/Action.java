// Stand-in for the Minecraft server (CraftBukkit 1.11): how a player clicks.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
