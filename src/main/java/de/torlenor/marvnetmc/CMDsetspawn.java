/*
 * Passes the sender and a single location name to Games.setLocationSpawn, for holders of the
 * setlocation permission or operators, then confirms with that name.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDsetspawn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("setspawn")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("torlenor.setlocation") || p.isOp()) {
					if (args.length == 1) {
						Games.setLocationSpawn(p, args[0]);
						p.sendMessage(Start.plprefix + "§aDer Spawnpunkt für §2" + args[0] + "§a wurde gesetzt!");
					} else {
						p.sendMessage(Start.plprefix + "§cBitte gib einen Ortsnamen an!");
					}
				} else {
					// Start.noPermission is sent as it is, while the other replies here prepend
					// Start.plprefix.
					p.sendMessage(Start.noPermission);
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler dürfen diesen Befehl benutzen!");
			}
		}
		return true;
	}

}
