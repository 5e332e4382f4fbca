// Stand-in for the Minecraft server (CraftBukkit 1.11): a team of player names with a prefix and a suffix.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {

	private final String name;
	private String prefix = "";
	private String suffix = "";
	final Set<String> entries = new HashSet<String>();

	Team(String name) {
		this.name = name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void addPlayer(OfflinePlayer player) {
		entries.add(player.getName());
	}

	@Override
	public String toString() {
		return name + " (prefix \"" + prefix + "\", suffix \"" + suffix + "\")";
	}
}
