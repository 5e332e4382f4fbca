// Stand-in for the Minecraft server (CraftBukkit 1.11): a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {

	private final Player player;
	private boolean keepInventory;
	private String deathMessage;

	public PlayerDeathEvent(Player player) {
		this.player = player;
		// Starts as the name plus " died" whatever the cause, unlike the server's cause-worded
		// messages.
		deathMessage = player.getName() + " died";
	}

	public Player getEntity() {
		return player;
	}

	public boolean getKeepInventory() {
		return keepInventory;
	}

	public void setKeepInventory(boolean keepInventory) {
		this.keepInventory = keepInventory;
	}

	public String getDeathMessage() {
		return deathMessage;
	}

	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
