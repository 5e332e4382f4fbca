// Stand-in for the Minecraft server (CraftBukkit 1.11): the static entry to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server running) {
		server = running;
	}

	public static Server getServer() {
		return server;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboardManager;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static int broadcast(String message, String permission) {
		return server.broadcast(message, permission);
	}

	public static boolean addRecipe(ShapedRecipe recipe) {
		return server.recipes.add(recipe);
	}

	/**
	 * Ignores the holder, unlike Bukkit, whose created inventory reports the given holder.
	 */
	public static Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players.values();
	}
}
