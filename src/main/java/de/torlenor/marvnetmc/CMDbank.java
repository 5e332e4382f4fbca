/*
 * Handles a command by doing nothing and returning false, so Bukkit replies with the command's
 * usage text.
 */
package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDbank implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}
