// Stand-in for the Minecraft server (CraftBukkit 1.11): one block of a world, read and written through the world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		Material type = world.blocks.get(x + " " + y + " " + z);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(x + " " + y + " " + z, type);
		System.out.println("Block " + world.getName() + " " + x + " " + y + " " + z + " is now " + type);
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x + face.modX, y, z + face.modZ);
	}
}
