/*
 * Opens the inventory that Menue.getMenueInventory builds for the player, for holders of the menue
 * permission or operators. Console senders are refused, and the method always returns true.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDmenue implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The command name is "menu", while the permission node is spelled "torlenor.menue".
		if (command.getName().equalsIgnoreCase("menu")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Operators pass even when they lack the node.
				if (p.hasPermission("torlenor.menue") || p.isOp()) {
					p.sendMessage(Start.plprefix + "§aDas Menue wird geoeffnet!");
					p.openInventory(Menue.getMenueInventory(p));
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst diesen Befehl nicht ausfuehren!");
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler duerfen diesen Befehl ausfuehren!");
			}
		}
		return true;
	}

}
