package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDnickremove implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender arg0, Command arg1, String arg2, String[] arg3) {
		if (arg1.getName().equalsIgnoreCase("nickremove")) {
			if (arg0 instanceof Player) {
				// Only players reach this call, and no confirmation is sent from here.
				NickAPI.nickEntfernen((Player) arg0);
			} else {
				arg0.sendMessage(Start.plprefix + "§cNur Spieler dürfen das!");
			}
		}
		
		return true;
	}

}
