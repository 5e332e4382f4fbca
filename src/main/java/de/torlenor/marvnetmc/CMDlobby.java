/*
 * Sends a player with the lobby permission, or an operator, to the lobby through Lobby.lobby.
 * Other players and the console get a refusal.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDlobby implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("lobby")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
			if(p.hasPermission("torlenor.lobby") || p.isOp()) {
				// The notice is sent before Lobby.lobby runs, so the player still sees it if that
				// call throws.
				p.sendMessage(Start.plprefix + "§aDu wirst in die Lobby teleportiert!");
				Lobby.lobby(p);
			} else {
				p.sendMessage(Start.plprefix + "§cDu darfst nicht in die Lobby!");
			}
		} else {
			sender.sendMessage(Start.plprefix + "§cNur Spieler duerfen in die Lobby!");
		   }
		}
		return true;
	}

}
