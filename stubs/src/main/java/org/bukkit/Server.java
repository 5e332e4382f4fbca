// Stand-in for the Minecraft server (CraftBukkit 1.11): the server's state, kept in memory.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Two players whose names both start with the text give null in this stub, unlike Bukkit, which
 * returns the one whose name length is closest.
 */
public class Server {

	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final Map<String, World> worlds = new HashMap<String, World>();
	public final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	public final PluginManager pluginManager = new PluginManager();
	public final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public JavaPlugin plugin;

	public Server() {
		worlds.put("world", new World("world"));
	}

	/**
	 * The exact name, else the one online name that starts with the given text, case ignored.
	 */
	public Player getPlayer(String name) {
		if (players.containsKey(name)) {
			return players.get(name);
		}
		Player found = null;
		for (Player p : players.values()) {
			if (p.getName().toLowerCase().startsWith(name.toLowerCase())) {
				if (found != null) {
					return null;
				}
				found = p;
			}
		}
		return found;
	}

	public int broadcast(String message, String permission) {
		System.out.println("[Broadcast] " + message);
		int reached = 0;
		for (Player p : players.values()) {
			if (p.hasPermission(permission)) {
				p.sendMessage(message);
				reached++;
			}
		}
		return reached;
	}
}
