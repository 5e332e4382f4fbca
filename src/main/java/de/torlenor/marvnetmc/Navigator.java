/*
 * Builds the navigator chest, a fresh 36-slot inventory on every call, with Spawn in slot 0 and
 * Trampolin in slot 1. The main menu's Navigator button and openNavigator both use
 * getNavigatorInventory, so the two paths show the same layout.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Navigator {

    public static ItemStack createItem(String name, Material material) {
        ItemStack item = new ItemStack(material);
        ItemMeta imeta = item.getItemMeta();
        imeta.setDisplayName(name);
        item.setItemMeta(imeta);

    return item;
    }

    public static void openNavigator(Player p) {
       Inventory navinv = getNavigatorInventory();

        p.openInventory(navinv);
    }

    public static Inventory getNavigatorInventory() {
        // The title must stay in line with how clicks in this menu are recognised.
        Inventory navinv = Bukkit.createInventory(null, 36, "§3§lNavigator");
        navinv.addItem(createItem("§6§lSpawn", Material.MAGMA_CREAM));
        navinv.addItem(createItem("§3§lTrampolin", Material.SLIME_BLOCK));
        return navinv;
    }

}
