/*
 * Opens the navigator through Navigator.openNavigator for any player, with no permission check,
 * after a notice. The console is refused, and the method always returns true.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDnavigator implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("navigator")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.sendMessage(Start.plprefix + "§aDer Navigator wird geoeffnet!");
				Navigator.openNavigator(p);
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler duerfen diesen Befehl ausfuehren!");
			}
		}
		return true;
	}

}
