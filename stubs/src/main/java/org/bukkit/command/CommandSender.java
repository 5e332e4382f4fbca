// Stand-in for the Minecraft server (CraftBukkit 1.11): who types a command: a player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
