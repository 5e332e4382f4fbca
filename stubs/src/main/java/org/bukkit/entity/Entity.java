// Stand-in for the Minecraft server (CraftBukkit 1.11): something in a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	World getWorld();

	Location getLocation();
}
