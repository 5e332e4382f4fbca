// Stand-in for the Minecraft server (CraftBukkit 1.11): the horizontal faces of a block; north is -z, east is +x.
package org.bukkit.block;

public enum BlockFace {
	NORTH(0, -1), EAST(1, 0), SOUTH(0, 1), WEST(-1, 0), NORTH_EAST(1, -1), NORTH_WEST(-1, -1), SOUTH_EAST(1, 1),
	SOUTH_WEST(-1, 1);

	final int modX;
	final int modZ;

	BlockFace(int modX, int modZ) {
		this.modX = modX;
		this.modZ = modZ;
	}
}
