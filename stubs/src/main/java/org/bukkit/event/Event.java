// Stand-in for the Minecraft server (CraftBukkit 1.11): what the server hands to the event handlers.
package org.bukkit.event;

public abstract class Event {

	/** Set by the events that can be cancelled, read by the server afterwards. */
	protected boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}
}
