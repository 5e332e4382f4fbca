// Stand-in for the Minecraft server (CraftBukkit 1.11): the kinds of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP
}
