/*
 * Lets a player with the invspy permission, or an operator, open another online player's inventory
 * by name. The checks run in a fixed order: the sender is a player, is online, gives exactly one
 * argument, has permission, and names an online target. Each failure sends its own message, and
 * the method always returns true.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDinvspy implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("invspy")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.isOnline()) {
					if (args.length == 1) {
						if (p.hasPermission("torlenor.invspy") || p.isOp()) {
							// getPlayer can match a partial name, while the confirmation message
							// echoes the argument exactly as typed.
							Player target = Bukkit.getServer().getPlayer(args[0]);
							if (target != null && target.isOnline()) {
								p.sendMessage(Start.plprefix + "§aDas Inventar von §2" + args[0] + "§a wird angezeigt!");
								p.openInventory(target.getInventory());
							} else {
							p.sendMessage(Start.plprefix + "§cDer Spieler ist nicht online!");
							}
						} else {
							p.sendMessage(Start.plprefix + "§cDu hast keine Berechtigung diesen Befehl auszufuehren!");
						}
					} else {
						p.sendMessage(Start.plprefix + "§cDu musst einen Spieler angeben!");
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
