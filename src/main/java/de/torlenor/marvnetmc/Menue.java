/*
 * Builds a fresh 36-slot main menu for one player, titled to match the check in EVENTmenue.
 * addItem fills the first free slot, so button positions depend on rank. Boots and Navigator are
 * always in slots 0 and 1. An admin or op gets Admin in slot 2, Premium in 3 and YouTuber in 4,
 * while a plain premium player gets Premium in slot 2 only.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Menue {

    /**
     * Display names set here are the keys EVENTmenue matches, so changing one requires changing it
     * there too.
     */
    private static ItemStack createItem(String name, Material material) {
        ItemStack item = new ItemStack(material);
        ItemMeta imeta = item.getItemMeta();
        imeta.setDisplayName(name);
        item.setItemMeta(imeta);

        return item;
    }




    public static Inventory getMenueInventory(Player p) {

        //Erstelle ein Menue Inventar
        Inventory inv = Bukkit.createInventory(null, 36, "§6§lMenü");

        //Boots Wechsler
        inv.addItem(createItem("§6§lBoots", Material.DIAMOND_BOOTS));
        inv.addItem(createItem("§3§lNavigator", Material.COMPASS));

        //Wenn der Spieler Admin oder OP ist

        if(p.hasPermission("rank.admin") || p.isOp()) {
            inv.addItem(createItem("§4§lAdmin", Material.BOW));

        }


        // Condition matches the one EVENTmenue checks before opening the Premium menu.
        if (p.hasPermission("rank.premium") || PlayerFile.isPremium(p) || p.isOp() || p.hasPermission("rank.admin") || p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p)) {
            inv.addItem(createItem("§6§lPremium", Material.GOLD_SWORD));
        }

        //YouTuber

        if (p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p) || p.isOp() || p.hasPermission("rank.admin")) {
            inv.addItem(createItem("§5§lYouTuber", Material.PURPUR_SLAB));

        }
        return inv;

    }

}
