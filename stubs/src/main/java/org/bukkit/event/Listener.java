// Stand-in for the Minecraft server (CraftBukkit 1.11): a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
