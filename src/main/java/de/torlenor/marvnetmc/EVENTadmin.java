/*
 * Handles clicks in the inventory titled "§4§lAdmin". Each click there is cancelled, and the
 * clicked item's display name then picks one action: spawning a boot trader, switching the
 * clicker's game mode, or toggling build mode through PlayerFile. Every action replies with a
 * Start.plprefix message that either confirms it or refuses it.
 */
package de.torlenor.marvnetmc;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EVENTadmin implements Listener {

	

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Only players are handled. Clicks by any other entity are left alone and are not
		// cancelled.
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();

			// The title is compared ignoring case, so any inventory with this title counts as the
			// admin menu. A click outside every inventory gives a null clicked inventory and is
			// skipped.
			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§4§lAdmin")) {

				// The click is cancelled before any other check, so clicks by unauthorised players
				// and clicks on empty slots cannot move items either.
				e.setCancelled(true);

				if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					return;
				}
				
				// This gate covers the whole menu. Each action also checks its own permission, so
				// rank.admin without torlenor.gamemode still gets the refusal message.
				if (p.hasPermission("rank.admin") || p.isOp()) {
					
					ItemStack item = e.getCurrentItem();
					ItemMeta meta = item.getItemMeta();
					
					// Names are compared exactly, colour codes included. A name that matches no
					// button does nothing. The checks are separate ifs, but a name can match at
					// most one of them.
					if(meta.getDisplayName().equals("§8§lBoottrader spawnen")) {
						if(p.hasPermission("torlenor.setboottrader") || p.isOp()) {
							new BootTrader(p);
							p.sendMessage(Start.plprefix + "§aDer Boottrader wurde gesetzt!");
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst keinen Boottrader setzen!");
						}
					}
					
					// The buttons map as follows: 1 to creative, 0 to survival, 2 to adventure and
					// 3 to spectator.
					if(meta.getDisplayName().equals("§4§lGamemode 1")) {
						if(p.hasPermission("torlenor.gamemode") || p.isOp()) {
							p.setGameMode(GameMode.CREATIVE);
							p.sendMessage(Start.plprefix + "§aDein Gamemode wurde zu Creative gesetzt!");
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst deinen Gamemode nicht aendern!");
						}
					}
					if(meta.getDisplayName().equals("§4§lGamemode 0")) {
						if(p.hasPermission("torlenor.gamemode") || p.isOp()) {
							p.setGameMode(GameMode.SURVIVAL);
							p.sendMessage(Start.plprefix + "§aDein Gamemode wurde zu Survival gesetzt!");
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst deinen Gamemode nicht aendern!");
						}
					}
					if(meta.getDisplayName().equals("§4§lGamemode 2")) {
						if(p.hasPermission("torlenor.gamemode") || p.isOp()) {
							p.setGameMode(GameMode.ADVENTURE);
							p.sendMessage(Start.plprefix + "§aDein Gamemode wurde zu Adventure gesetzt!");
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst deinen Gamemode nicht aendern!");
						}
					}
					if(meta.getDisplayName().equals("§4§lGamemode 3")) {
						if(p.hasPermission("torlenor.gamemode") || p.isOp()) {
							p.setGameMode(GameMode.SPECTATOR);
							p.sendMessage(Start.plprefix + "§aDein Gamemode wurde zu Spectator gesetzt!");
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst deinen Gamemode nicht aendern!");
						}
					}
					
					if(meta.getDisplayName().equals("§3§lBaumodus togglen")) {
						if(p.hasPermission("torlenor.build") || p.isOp()) {
							// The state is read back after switching, so the message reports the
							// value PlayerFile now holds.
							PlayerFile.switchBuild(p);
							if (PlayerFile.getBuild(p)) {
								p.sendMessage(Start.plprefix + "§aDer Baumodus wurde §2aktiviert§a!");
							} else {
								p.sendMessage(Start.plprefix + "§aDer Baumodus wurde §cdeaktiviert§a!");
							}
						} else {
							p.sendMessage(Start.plprefix + "§cDu darfst den Baumodus nicht nutzen!");
						}
					}
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst das Admin-Interface nicht benutzen!");
				}

			}
		}
	}

}
