/*
 * Builds a 36-slot admin menu inventory of named items, including a spawner for the boot trader,
 * four apples labelled with game modes 0 to 3, and a pickaxe for build mode.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Admin {
	
	/**
	 * The display name is set on the item's meta, which then has to be written back with
	 * setItemMeta to appear on the stack.
	 */
	private static ItemStack createItem(String name, Material material) {
		ItemStack item = new ItemStack(material);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName(name);
		item.setItemMeta(imeta);
		return item;
	} 
	
	public static Inventory getAdminInventory() {
		Inventory inv = Bukkit.createInventory(null, 36, "§4§lAdmin");
		// addItem fills the first free slot each time, so these six items land in slots 0 to 5 in
		// call order.
		inv.addItem(createItem("§8§lBoottrader spawnen", Material.MOB_SPAWNER));
		inv.addItem(createItem("§4§lGamemode 0", Material.APPLE));
		inv.addItem(createItem("§4§lGamemode 1", Material.APPLE));
		inv.addItem(createItem("§4§lGamemode 2", Material.APPLE));
		inv.addItem(createItem("§4§lGamemode 3", Material.APPLE));
		inv.addItem(createItem("§3§lBaumodus togglen", Material.STONE_PICKAXE));
		return inv;
	}

}
