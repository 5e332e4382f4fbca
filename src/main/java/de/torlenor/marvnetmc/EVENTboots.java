/*
 * Gives worn boots their effects and runs the boots menu. onMove applies potion or particle
 * effects on each move while boots with a listed display name are worn. onClick equips the boots
 * clicked in the "§6§lBoots" inventory, or takes worn boots off for the Reset item. onInteract
 * opens that inventory from BootTrader when a villager named "§5§lBoot-Trader" is right-clicked.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EVENTboots implements Listener {

	private static String plprefix = Start.plprefix;
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();

		// This returns early when no boots are worn or they have no display name. As a result the
		// String switch below never receives null, which would throw.
		if (p.getInventory().getBoots() == null || p.getInventory().getBoots().getType() == Material.AIR
				|| p.getInventory().getBoots().getItemMeta().getDisplayName() == null) {
			return;
		}

		// Boots are chosen by display name only. Unnamed boots and names not listed here give no effect.
		switch (p.getInventory().getBoots().getItemMeta().getDisplayName()) {
		case "§6Weasel-Boots":
			// Effects last 61 ticks and are renewed on every move, so they stay active while the
			// player keeps moving. The amplifier is 20.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 61, 20));
			// falls through: also gets the jump effect and notes
		case "§7Rabbit-Heels":
			p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 61, 20));
			// falls through: also plays notes
		case "§eMusic-Boots":
			// The particle appears one block above the player's feet. Player.playEffect shows it
			// only to this player.
			p.playEffect(p.getLocation().add(0, 1, 0), Effect.NOTE, 1);
			break;
		case "§bCloud-Boots":
			p.playEffect(p.getLocation().add(0, 1, 0), Effect.CLOUD, 1);
			break;
		case "§cLove-Boots":
			p.playEffect(p.getLocation().add(0, 1, 0), Effect.HEART, 1);
			break;
		case "§dMagic-Boots":
			p.playEffect(p.getLocation().add(0, 1, 0), Effect.WITCH_MAGIC, 1);
			break;
		case "§4Explosion-Boots":
			p.playEffect(p.getLocation().add(0, 1, 0), Effect.EXPLOSION, 1);
			break;
		}

	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();

			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lBoots")) {

				e.setCancelled(true);

				if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					return;
				}
				
				if (p.hasPermission("torlenor.boots")) {
					
					ItemStack citem = e.getCurrentItem();
					ItemMeta citemeta = citem.getItemMeta();
					
					// The constant is on the left, so an unnamed item does not throw here.
					if("§4§o§lReset".equals(citemeta.getDisplayName())) {
						if(p.getInventory().getBoots() != null) {
							p.getInventory().setBoots(null);
							p.sendMessage(plprefix + "§aDu hast deine Boots ausgezogen!");
						} else {
							p.sendMessage(plprefix + "§cDu hast keine Boots angezogen!");
						}
					} else {
						p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 0);
						p.sendMessage(plprefix + "§aDu hast die Schuhe erfolgreich angezogen!");
						// Any clicked item other than Reset is equipped as the boots, whatever its
						// material.
						p.getInventory().setBoots(e.getCurrentItem());
					}

		
				} else  {
					p.sendMessage(plprefix + "§cDu darfst keine Boots anziehen!");
				}

			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		if(e.getRightClicked() instanceof Villager) {
			Villager v = (Villager)e.getRightClicked();
			// Every villager interaction is cancelled, so no villager opens its trade window. Only
			// the villager with the matching name opens the boots inventory.
			e.setCancelled(true);
			if("§5§lBoot-Trader".equalsIgnoreCase(v.getCustomName())) {
				e.getPlayer().openInventory(BootTrader.getBootInv(e.getPlayer()));
			}
		}
	}
}
