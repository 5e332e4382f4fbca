/*
 * Gives a player the lobby items through LobbyItems.getLobbyItems and confirms it. Players without
 * permission and the console get a refusal.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDlobbyitems implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("lobbyitems")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				// Only the permission node is checked here, with no separate isOp test like the
				// one in the lobby and menu commands.
				if (p.hasPermission("torlenor.lobbyitems")) {
					LobbyItems.getLobbyItems(p);
					p.sendMessage(Start.plprefix + "§aDu hast die Lobby-Items erhalten!");
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst die Lobby-Items nicht benutzen!");
				}
			} else {
				sender.sendMessage(Start.plprefix + "§cNur Spieler duerfen die Lobby-Items nutzen!");
			}
		}
		return true;
	}

}
