/*
 * Builds named item stacks and lays out the lobby hotbar. The whole inventory is cleared first,
 * then slots 0 to 8 are filled. The compass, sword and magma cream carry distinct display names.
 * Every other hotbar slot gets an identical glass pane.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LobbyItems {

	/**
	 * shortid is narrowed to a short, so 32768 would become -32768; every call shown passes 0.
	 */
	public static ItemStack createItem(Material mat, int amount, int shortid, String displayname) {
		short s = (short) shortid;
		ItemStack i = new ItemStack(mat, amount, s);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(displayname);
		i.setItemMeta(meta);
		return i;
	}

	public static void setLobbyItems(Player p) {

		// Clearing first means none of the player's previous items survive.
		p.getInventory().clear();
		p.getInventory().setItem(0, createItem(Material.COMPASS, 1, 0, "§3§lNavigator"));
		p.getInventory().setItem(1, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
		p.getInventory().setItem(2, createItem(Material.DIAMOND_SWORD, 1, 0, "§6§lMenue"));
		p.getInventory().setItem(3, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
		p.getInventory().setItem(4, createItem(Material.MAGMA_CREAM, 1, 0, "§6§lSpawn"));
		p.getInventory().setItem(5, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
		p.getInventory().setItem(6, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
		p.getInventory().setItem(7, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
		p.getInventory().setItem(8, createItem(Material.STAINED_GLASS_PANE, 1, 0, "§8§lBob"));
	}

	/**
	 * Only delegates to setLobbyItems.
	 */
	public static void getLobbyItems(Player p) {
		setLobbyItems(p);
	}
}
