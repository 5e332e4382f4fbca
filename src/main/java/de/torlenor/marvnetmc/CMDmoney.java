/*
 * Shows a named player's balance from PlayerFile to any sender with the viewmoney permission,
 * console included. The sender must give exactly one argument.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDmoney implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("money")) {
		if (sender.hasPermission("torlenor.viewmoney")) {
			if (args.length == 1) {
				// getPlayer searches only among online players and may match a partial name.
				// checkPlayerFile then also has to succeed, and the reply shows the resolved full
				// name instead of the typed one.
				Player p = Bukkit.getServer().getPlayer(args[0]);
			if (p != null && PlayerFile.checkPlayerFile(p)) {
				sender.sendMessage(Start.plprefix + "§aKontostand von §2" + p.getName() + "§a : §2" + PlayerFile.getMoney(p));
			} else {
				sender.sendMessage(Start.plprefix + "§cDieser Spieler war noch nicht online oder existiert nicht!");
			  }
			} else {
			   sender.sendMessage(Start.plprefix + "§cBitte gib einen Spielernamen an! Syntax: /money <Player>"); 
			}
		} else {
			sender.sendMessage(Start.plprefix + "§cDu darfst diesen Befehl nicht ausfuehren!");
		}
		}
		return true;
	}

}
