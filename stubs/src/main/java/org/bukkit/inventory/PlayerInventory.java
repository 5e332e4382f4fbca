// Stand-in for the Minecraft server (CraftBukkit 1.11): a player's 36 slots and the boots slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	private ItemStack boots;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
	}

	/** Empties the slots and the boots slot. */
	@Override
	public void clear() {
		super.clear();
		boots = null;
	}
}
