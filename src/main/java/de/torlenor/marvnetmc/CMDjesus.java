/*
 * Toggles the jesus flag held by PlayerFile for players PlayerFile.canJesus allows, then reports
 * the new state. Other players and the console get a refusal.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDjesus implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("jesus")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (PlayerFile.canJesus(p)) {
					PlayerFile.toggleJesus(p);
					// The state is read back after toggling, so the message shows what PlayerFile
					// now holds.
					if (PlayerFile.getJesus(p)) {
						p.sendMessage(Start.plprefix + "§aJesus wurde §2aktiviert§a!");
					} else {
						p.sendMessage(Start.plprefix + "§aJesus wurde §cdeaktiviert§a!");
					}
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst Jesus nicht benutzen!");
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler duerfen Jesus benutzen!");
			}
		}
		return true;
	}

}
