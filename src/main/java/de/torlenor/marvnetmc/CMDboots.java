/*
 * Opens the boots selection inventory from BootTrader.getBootInv for a player running the boots
 * command, and refuses console senders. Returning true in every branch keeps Bukkit from printing
 * the usage text.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDboots implements CommandExecutor {
	private static String plprefix = Start.plprefix; 

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("boots")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.openInventory(BootTrader.getBootInv(p));
			} else {
				sender.sendMessage(plprefix + "§cNur Spieler koennen Boots anziehen ;)");
			}
		}
		return true;
	}

}
