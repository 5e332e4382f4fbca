// Stand-in for the Minecraft server (CraftBukkit 1.11): a villager that keeps its name and flags.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Villager implements Entity {

	private final Location location;
	private String customName;
	private boolean customNameVisible;
	private boolean ai = true;
	private boolean invulnerable;

	public Villager(Location location) {
		// The location is never updated, so the villager stays where it was spawned even with AI
		// on, unlike a Bukkit villager.
		this.location = location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void setAI(boolean ai) {
		this.ai = ai;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	@Override
	public String toString() {
		return "VILLAGER \"" + customName + "\"" + (customNameVisible ? " (name shown)" : "") + " at " + location
				+ ", AI " + (ai ? "on" : "off") + (invulnerable ? ", invulnerable" : "");
	}
}
