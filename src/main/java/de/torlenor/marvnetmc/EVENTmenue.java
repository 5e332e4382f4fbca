/*
 * Routes clicks inside the plugin's chest menus. It recognises the menu by the clicked inventory's
 * title, cancels the click so no item can be moved, then dispatches on the clicked item's display
 * name to open another menu or toggle a player setting. Titles and names must match exactly those
 * set by the menu builders such as Menue and Navigator. Rank checks are repeated at click time
 * with the same permission and PlayerFile conditions the builders use. The Nickname menu reopens
 * itself after each action, so its items are rebuilt from the new state.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EVENTmenue implements Listener {

	/**
	 * Runs for every inventory click on the server, so each branch first narrows by title and
	 * ignores other inventories.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// Clicks by a HumanEntity that is not a Player are ignored entirely.
		if(e.getWhoClicked() instanceof Player){
			Player p = (Player) e.getWhoClicked();

			// A click outside the window has no clicked inventory.
			if (e.getClickedInventory() == null) {
				return;
			}

			// The main-menu title is compared ignoring case, while the Nickname title further down
			// must match exactly.
			if(e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lMenü")) {
				// Cancelled before the item checks, so clicks on empty slots are blocked too.
				e.setCancelled(true);
				if(e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR){
					// The torlenor.menue permission gates every button of the main menu; lacking
					// it only produces a chat message.
					if (p.hasPermission("torlenor.menue")) {
						ItemStack item = e.getCurrentItem();
						ItemMeta meta = item.getItemMeta();

						// Names are compared with equals and the ifs are independent; since the
						// names differ, at most one branch fires per click.
						if (meta.getDisplayName().equals("§6§lBoots")) {
							p.openInventory(BootTrader.getBootInv(p));
						}

						if (meta.getDisplayName().equals("§3§lNavigator")) {
							p.openInventory(Navigator.getNavigatorInventory());
						}

						if (meta.getDisplayName().equals("§6§lPremium")) {
							// Same six-way rank condition Menue uses to decide whether to show
							// this button, so a player who loses the rank mid-session gets no
							// reaction.
							if (p.hasPermission("rank.premium") || PlayerFile.isPremium(p) || p.isOp() || p.hasPermission("rank.admin") || p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p)) {
								p.openInventory(Premium.getPremiumInventory());
							}
						}

						if (meta.getDisplayName().equals("§4§lAdmin")) {
							if (p.hasPermission("rank.admin") || p.isOp()) {
								p.openInventory(Admin.getAdminInventory());
							}
						}

						if (meta.getDisplayName().equals("§5§lYouTuber")) {
							if (p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p) || p.isOp() || p.hasPermission("rank.admin")) {
									p.openInventory(Youtuber.getYoutuberInventory(p));
							}
						}

					} else {
						p.sendMessage(Start.plprefix + "§cDu darfst das Menue nicht benutzen!");
					}
				}
			} else if	(e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lPremium")){
				e.setCancelled(true);
				if(e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
					// The whole Premium menu is rechecked against the premium, YouTuber and admin
					// ranks before any button acts.
					if (p.hasPermission("rank.premium") || p.isOp() || PlayerFile.isPremium(p) || p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p) || p.hasPermission("rank.admin")) {
						ItemStack item = e.getCurrentItem();
						ItemMeta meta = item.getItemMeta();

						if (meta.getDisplayName().equals("§3§lJesus")) {
							if (p.hasPermission("torlenor.jesus") || p.isOp() || (PlayerFile.canJesus(p))) {
								// Toggles first and then reads the flag back, so the message
								// reports the state after the change.
								PlayerFile.toggleJesus(p);

								if (PlayerFile.getJesus(p)) {
									p.sendMessage(Start.plprefix + "§aDer Jesus-Modus wurde §2aktiviert§a!");
								} else {
									p.sendMessage(Start.plprefix + "§aDer Jesus-Modus wurde §cdeaktiviert§a!");
								}

							} else {
								p.sendMessage(Start.plprefix + "§cDu darfst den Jesus-Mode nicht aktivieren!");
							}
						}

					} else {
						p.sendMessage(Start.plprefix + "§cDu darfst das Premium-Interface nicht benutzen!");
					}
				}
			} else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§5§lYouTuber")) {
				e.setCancelled(true);
				if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					return;
				}
				// Entry to the YouTuber menu does not accept torlenor.nick, unlike the Nickname
				// menu check below.
				if(p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p) || p.isOp() || p.hasPermission("rank.admin")) {
					ItemStack item = e.getCurrentItem();
					ItemMeta meta = item.getItemMeta();

					if (meta.getDisplayName().equals("§8§lNickname")) {
						if (p.hasPermission("torlenor.nick") || PlayerFile.isYoutuber(p) || p.isOp() || p.hasPermission("rank.admin")) {
							p.openInventory(Youtuber.getNicknameInventory(p));
						}

					}
				}
			} else if (e.getClickedInventory().getTitle().equals("§8§lNickname")) {

				e.setCancelled(true);
				if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					return;
				}
				// Besides the YouTuber ranks, holders of torlenor.nick alone may use the Nickname
				// buttons.
				if (p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p) || p.isOp() || p.hasPermission("rank.admin") || p.hasPermission("torlenor.nick")) {
					ItemStack item = e.getCurrentItem();
					ItemMeta meta = item.getItemMeta();

					if (meta.getDisplayName().equals("§8§lNickname setzen")) {
						NickAPI.nickSetzen(p);
						// Reopening rebuilds the menu, and the message reads getDisplayName after
						// nickSetzen has run, so it shows the new name.
						p.openInventory(Youtuber.getNicknameInventory(p));
						p.sendMessage(Start.plprefix + "§aDein Nickname ist: §2" + p.getDisplayName());
					}
					if (meta.getDisplayName().equals("§8§lNickname entfernen")) {
						NickAPI.nickEntfernen(p);
						p.openInventory(Youtuber.getNicknameInventory(p));
						p.sendMessage(Start.plprefix + "§aDein Nickname wurde entfernt. Du heißt jetzt wieder: §2" + p.getDisplayName());
					}
					// Both label variants match, so the button toggles whichever state its current
					// label shows.
					if (meta.getDisplayName().equals("§8§lAutonick: §2§laktiviert") || meta.getDisplayName().equals("§8§lAutonick: §4§ldeaktiviert")) {
						PlayerFile.toggleAutonick(p);

						if (PlayerFile.getAutonick(p)) {
							p.sendMessage(Start.plprefix + "§aAutoNick wurde §2aktiviert§a!");
							p.openInventory(Youtuber.getNicknameInventory(p));
						} else {
							p.sendMessage(Start.plprefix + "§aAutoNick wurde §cdeaktiviert§a!");
							p.openInventory(Youtuber.getNicknameInventory(p));
						}
					}
				}
			}
		}

	}

}
