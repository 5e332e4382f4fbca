// Stand-in for the Minecraft server (CraftBukkit 1.11): the materials of blocks and items.
package org.bukkit;

public enum Material {
	AIR, APPLE, BARRIER, BOW, CHEST, COMPASS, DIAMOND_BOOTS, DIAMOND_SWORD, GLASS, GOLD_PLATE, GOLD_SWORD,
	GOLDEN_APPLE, LEATHER, LEATHER_BOOTS, MAGMA_CREAM, MOB_SPAWNER, NAME_TAG, PURPUR_SLAB, SLIME_BLOCK,
	STAINED_GLASS_PANE, STATIONARY_WATER, STONE_PICKAXE, WATER;

	/** Whether it can stand in the world as a block, so a player can place it. */
	public boolean isBlock() {
		switch (this) {
		case APPLE: case BOW: case COMPASS: case DIAMOND_BOOTS: case DIAMOND_SWORD: case GOLD_SWORD: case GOLDEN_APPLE:
		case LEATHER: case LEATHER_BOOTS: case MAGMA_CREAM: case NAME_TAG: case STONE_PICKAXE:
			return false;
		default:
			return true;
		}
	}
}
