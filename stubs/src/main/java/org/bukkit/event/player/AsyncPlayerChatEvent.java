// Stand-in for the Minecraft server (CraftBukkit 1.11): a player chats; the line shown is String.format(format,
// display name, message).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

	private final Player player;
	private final String message;
	private String format;

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
		format = "<%1$s> %2$s";
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
