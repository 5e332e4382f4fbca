/*
 * Spawns the boot trader villager and builds the boots selection inventory. getBootInv adds a
 * reset barrier and five dyed leather boots, each one only when PlayerFile.hasBoots reports the
 * player owns that display name, or when PlayerFile.isYoutuber is true, which shows all six. The
 * display names here also serve as the ownership keys passed to PlayerFile.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootTrader {
	
	/**
	 * Constructing the object spawns the villager at the player's location. It has no AI and is
	 * invulnerable, so it stays where it was placed, and no reference to it is kept.
	 */
	public BootTrader(Player p) {
		Villager v = (Villager) p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);
		v.setCustomName("§5§lBoot-Trader");
		v.setCustomNameVisible(true);
		v.setAI(false);
		v.setInvulnerable(true);
	}
	
	public static Inventory getBootInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 36, "§6§lBoots");
		// Each item goes into the next free slot, so the list stays packed. For example, a player
		// who owns only Cloud-Boots sees them in slot 0.
		if (PlayerFile.hasBoots(p, "§4§o§lReset") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createItem("§4§o§lReset", Material.BARRIER));
		}
		if (PlayerFile.hasBoots(p, "§cLove-Boots") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createBoot("§cLove-Boots",Color.FUCHSIA));
		}
		if (PlayerFile.hasBoots(p, "§bCloud-Boots") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createBoot("§bCloud-Boots",Color.AQUA));
		}
		if (PlayerFile.hasBoots(p, "§dMagic-Boots") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createBoot("§dMagic-Boots",Color.PURPLE));
		}
		if (PlayerFile.hasBoots(p, "§6Weasel-Boots") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createBoot("§6Weasel-Boots",Color.ORANGE));
		}
		if (PlayerFile.hasBoots(p, "§eMusic-Boots") || PlayerFile.isYoutuber(p)) {
			inv.addItem(createBoot("§eMusic-Boots", Color.YELLOW));
		}
		return inv;
	}

	public static ItemStack createItem(String name, Material material) {
		ItemStack item = new ItemStack(material);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName(name);
		item.setItemMeta(imeta);
		return item;
	}
	
	/**
	 * The cast holds because the stack is leather boots, and the color can only be set through
	 * that meta subtype.
	 */
	public static ItemStack createBoot(String name, Color color) {
		ItemStack item = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta imeta = (LeatherArmorMeta) item.getItemMeta();
		imeta.setDisplayName(name);
		imeta.setColor(color);
		item.setItemMeta(imeta);
		return item;
	}

		
}
