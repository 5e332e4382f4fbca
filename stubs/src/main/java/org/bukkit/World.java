// Stand-in for the Minecraft server (CraftBukkit 1.11): a world that keeps its blocks by coordinate and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;

public class World {

	private final String name;
	/** Block types by "x y z"; a coordinate that was never set is AIR. */
	public final Map<String, Material> blocks = new HashMap<String, Material>();
	public final List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The only entity type there is, VILLAGER, gives a villager. */
	public Entity spawnEntity(Location location, EntityType type) {
		Villager villager = new Villager(location.clone());
		entities.add(villager);
		System.out.println("Spawned " + type + " at " + location);
		return villager;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}
}
