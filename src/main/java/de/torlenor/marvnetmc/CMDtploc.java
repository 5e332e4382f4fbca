/*
 * Teleports a player to a named location through Games.teleportPlayerToLocation. No permission is
 * checked, and exactly one argument is needed.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDtploc implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("tploc")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (args.length == 1) {
					// Any exception from the teleport is reported as an unknown location. The
					// success message sits after the call inside the try, so it is skipped on
					// failure.
					try {
					Games.teleportPlayerToLocation(p, args[0]);
					p.sendMessage(Start.plprefix + "§aDu wurdest zu §2" + args[0] + "§a teleportiert!");
					} catch (Exception e) {
						p.sendMessage(Start.plprefix + "§cDer angegebene Ort (§4" + args[0] + "§c) wurde nicht gefunden!");
					}
				} else {
					p.sendMessage(Start.plprefix + "§cBitte gib einen Ort an!");
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cDu musst ein Spieler sein, um dich zu teleportieren!");
			}
		}
		return true;
	}

}
