// Stand-in for the Minecraft server (CraftBukkit 1.11): chat colours as § codes.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
