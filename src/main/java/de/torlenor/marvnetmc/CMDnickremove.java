/*
 * Passes a player sender to NickAPI.nickEntfernen, with no permission check and no message from
 * this handler. The console gets a refusal.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDnickremove implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("nickremove")) {
			if (sender instanceof Player) {
				NickAPI.nickEntfernen((Player) sender);
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler dürfen das!");
			}
		}
		
		return true;
	}

}
