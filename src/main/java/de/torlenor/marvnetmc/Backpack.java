/*
 * Gives players a craftable backpack, a chest item with a set display name, that opens a 36-slot
 * inventory titled "Rucksack" when right-clicked. The contents are read from a YAML file on
 * opening and written back when an inventory with that title closes. Entries are keyed by the
 * player's UUID and slot index, so each player has one backpack no matter how many backpack items
 * they carry. loadRecipe registers the crafting shape, which is leather around a chest.
 */
package de.torlenor.marvnetmc;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class Backpack implements Listener {

	/**
	 * The file is read once, when this listener is created. After that, cfg is the in-memory copy
	 * that both loadBackpack and saveBackpack work on.
	 */
	File file = new File(Start.getPlugin(Start.class).getDataFolder(), "Backpack.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Both the chest material and the display name, ignoring case, have to match, so plain
			// chests still place normally.
			if (e.getItem() != null && e.getItem().getType() == Material.CHEST && "§6§lRucksack".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
				// Cancelling keeps the chest from being placed as a block.
				e.setCancelled(true);
				e.getPlayer().openInventory(loadBackpack(e.getPlayer()));
		}
	}
	}
	
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if (e.getPlayer() instanceof Player) {
			Player p = (Player) e.getPlayer();
		// The inventory is recognised by the title loadBackpack gives it.
		if (e.getInventory().getName().equalsIgnoreCase("Rucksack")) {
			saveBackpack(p, e.getInventory());	
			p.playSound(p.getLocation(), Sound.BLOCK_CHEST_CLOSE, 1, 1);
			}
		}
	}
	
	
	private static ItemStack backpack() {
		ItemStack item = new ItemStack(Material.CHEST);
		ItemMeta imeta = item.getItemMeta();
		imeta.setDisplayName("§6§lRucksack");
		item.setItemMeta(imeta);
		return item;
	}
	
	static void loadRecipe() {
		ShapedRecipe recipe = new ShapedRecipe(backpack());
		recipe.shape("LLL", "LCL", "LLL");
		recipe.setIngredient('L', Material.LEATHER);
		recipe.setIngredient('C', Material.CHEST);
		Bukkit.addRecipe(recipe);
	}
	
	private void saveBackpack(Player p, Inventory inv) {
		// All 36 slots are written, empty ones as null, so removed items replace their old
		// entries. The file is saved again after each slot.
		for(int i = 0; i < 36; i++) {
			ItemStack item = inv.getItem(i);
			cfg.set("Backpack." + p.getUniqueId() + "." + i, item);
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private Inventory loadBackpack(Player p) {
		Inventory inv = Bukkit.createInventory(null, 36, "Rucksack");
		for (int i = 0; i < 36; i++) {
			// A key that is missing gives null and leaves the slot empty, so a backpack opened for
			// the first time is empty.
			ItemStack item = cfg.getItemStack("Backpack." + p.getUniqueId() + "." + i);
			inv.setItem(i, item);
		}
		return inv;
	}
}
