/*
 * Builds the YouTuber menus as fresh 36-slot inventories. The main menu holds one name tag that
 * leads to the nickname menu, whose title matches that tag's name. The nickname menu shows the
 * player's current display name, set and remove entries, and an autonick label read from the
 * player's file when the menu is built.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Youtuber {

	private static ItemStack createItem(String name, Material material) {
		ItemStack item = new ItemStack(material);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName(name);
		item.setItemMeta(imeta);
		return item;
	}
	
	public static Inventory getYoutuberInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 36, "§5§lYouTuber");
		ItemStack nickname = createItem(ChatColor.DARK_GRAY + "§lNickname", Material.NAME_TAG);
		inv.addItem(nickname);
		return inv;
	}
	
	/**
	 * addItem fills the first free slots in call order, so the four tags take the first four
	 * slots.
	 */
	public static Inventory getNicknameInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 36, ChatColor.DARK_GRAY + "§lNickname");
		ItemStack nickname = createItem("§a§lNickname: §2§l" + p.getDisplayName(), Material.NAME_TAG);
		inv.addItem(nickname);
		ItemStack setnick = createItem(ChatColor.DARK_GRAY + "§lNickname setzen", Material.NAME_TAG);
		inv.addItem(setnick);
		ItemStack removenick = createItem(ChatColor.DARK_GRAY + "§lNickname entfernen", Material.NAME_TAG);
		inv.addItem(removenick);
		// The label shows the stored state at the moment the menu is built, so it does not change
		// while the menu stays open.
		if (PlayerFile.getAutonick(p)) {
			ItemStack autonick = createItem("§8§lAutonick: §2§laktiviert", Material.NAME_TAG);
			inv.addItem(autonick);
		} else {
			ItemStack autonick = createItem("§8§lAutonick: §4§ldeaktiviert", Material.NAME_TAG);
			inv.addItem(autonick);
		}
		return inv;
	}
}
