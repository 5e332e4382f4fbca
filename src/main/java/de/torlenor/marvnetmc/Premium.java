/*
 * Builds a fresh 36-slot inventory titled for premium players, holding a single golden apple named
 * Jesus. createItem gives the stack its display name through its item meta.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Premium {

	private static ItemStack createItem(String name, Material material) {
		ItemStack item = new ItemStack(material);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName(name);
		item.setItemMeta(imeta);
		return item;
	}
	
	public static Inventory getPremiumInventory() {
		Inventory inv = Bukkit.createInventory(null, 36, "§6§lPremium");
		ItemStack jesus = createItem("§3§lJesus", Material.GOLDEN_APPLE);
		inv.addItem(jesus);
		return inv;
	}
}
