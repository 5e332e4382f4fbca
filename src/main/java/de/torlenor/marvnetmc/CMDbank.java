package de.torlenor.marvnetmc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDbank implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender arg0, Command arg1, String arg2, String[] arg3) {
		// Always returns false, so Bukkit answers every use with the command's usage text.
		return false;
	}

}
