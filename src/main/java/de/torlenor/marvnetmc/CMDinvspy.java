package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CMDinvspy implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("invspy")) {
			if (sender instanceof Player) {
				// A command sender that is a Player is viewed as an OfflinePlayer only to call
				// isOnline.
				OfflinePlayer pc = (Player) sender;
				if (pc.isOnline()) {
					Player pa = (Player) pc;
					if (args.length == 1) {
						if (pa.hasPermission("torlenor.invspy") || pa.isOp()) {
							// getPlayer matches partial names, so the player found can differ from
							// the exact text typed.
							OfflinePlayer pd = Bukkit.getServer().getPlayer(args[0]);
							if (pd != null && pd.isOnline()) {
								Player pb = (Player) pd;
								Inventory pbinv = pb.getInventory();
								// Echoes the typed argument, not the matched player's name.
								pa.sendMessage(Start.plprefix + "§aDas Inventar von §2" + args[0] + "§a wird angezeigt!");
								// This opens the target's live inventory, so changes made by the
								// viewer apply to the target directly.
								pa.openInventory(pbinv);
							} else {
							pa.sendMessage(Start.plprefix + "§cDer Spieler ist nicht online!");
							}
						} else {
							pa.sendMessage(Start.plprefix + "§cDu hast keine Berechtigung diesen Befehl auszufuehren!");
						}
					} else {
						pa.sendMessage(Start.plprefix + "§cDu musst einen Spieler angeben!");
					}
				} else {
					sender.sendMessage(Start.plprefix + "§cEin Fehler ist aufgetreten!");
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cDu musst ein Spieler sein, um diesen Befehl auszufuehren!");
			}
		}
		return true;
	}

}
