// Stand-in for the Minecraft server (CraftBukkit 1.11): the base of a plug-in, enabled by the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private YamlConfiguration config;

	/** Called by the server with the plug-in's name and the commands of its plugin.yml. */
	public void init(String name, Map<?, ?> commandsOfPluginYml) {
		dataFolder = new File("plugins", name);
		if (commandsOfPluginYml != null) {
			for (Map.Entry<?, ?> entry : commandsOfPluginYml.entrySet()) {
				Map<?, ?> values = entry.getValue() instanceof Map ? (Map<?, ?>) entry.getValue() : new HashMap<>();
				String commandName = String.valueOf(entry.getKey());
				commands.put(commandName, new PluginCommand(commandName, (String) values.get("usage")));
			}
		}
	}

	public void onEnable() {
	}

	/** Read from config.yml in the data folder when first asked for. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			((YamlConfiguration) getConfig()).save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		if (clazz == null) {
			throw new IllegalArgumentException("getPlugin needs the plug-in's class, not null");
		}
		JavaPlugin plugin = Bukkit.getServer().plugin;
		if (!clazz.isInstance(plugin)) {
			throw new IllegalArgumentException(clazz.getName() + " is not the enabled plugin");
		}
		return clazz.cast(plugin);
	}
}
