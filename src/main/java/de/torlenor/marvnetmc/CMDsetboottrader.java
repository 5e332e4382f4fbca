/*
 * Spawns a boot trader villager by constructing a BootTrader for a player with the setboottrader
 * permission who gives no arguments. Any argument, a missing permission or a console sender gets
 * its own refusal.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDsetboottrader implements CommandExecutor {
	/**
	 * The value is copied from Start.plprefix once, when this class initializes.
	 */
	private static String plprefix = Start.plprefix; 

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("setboottrader")) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("torlenor.setboottrader")) {
				if (args.length == 0) {
					new BootTrader(p);
				} else {
					p.sendMessage(plprefix + "§cBitte benutze keine Argumente!");
				}
			} else {
				p.sendMessage(plprefix + "§cDu hast keine Berechtigung diesen Befehl auszuführen!");
			}
		} else {
			sender.sendMessage(plprefix + "§cDu musst ein Spieler sein, um dies zu benutzen!");
		}
		}
		return true;
	}

}
