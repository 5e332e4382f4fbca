/*
 * On join, puts the player on one scoreboard team of Start.sb chosen by their highest matching
 * rank. It prefixes their display name with that team's prefix and resends the shared scoreboard
 * to everyone online. The team names must already exist on Start.sb.
 */
package de.torlenor.marvnetmc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class EVENTranks implements Listener {

	
	
	public static void setPrefix(Player p) {
		String team = "";
		
		// First match wins, so a player holding both rank.admin and rank.premium lands in the
		// Admin team.
		if(p.hasPermission("rank.admin")) {
			team = "0000Admin";
	}else if(p.hasPermission("rank.moderator")) {
		team = "0001Mod";
	}else if(p.hasPermission("rank.developer")) {
		team = "0002Dev";	
	}else if(p.hasPermission("rank.supporter")) {
		team = "0003Sup";
	}else if(p.hasPermission("rank.premium") || PlayerFile.isPremium(p)) {
		team = "0005Premium";
	}else if(p.hasPermission("rank.youtuber") || PlayerFile.isYoutuber(p)) {
        team = "0004YouTuber";
    }else {
			team = "0006Spieler";
		}
		Start.sb.getTeam(team).addPlayer(p);
		// Prepends to whatever the display name currently is.
		p.setDisplayName(	Start.sb.getTeam(team).getPrefix() + p.getDisplayName());
		
		// Every online player gets Start.sb again, so the new membership is visible to all of
		// them.
		for(Player all : Bukkit.getOnlinePlayers()) {
			all.setScoreboard(Start.sb);
		}
		
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		setPrefix(p);	
	}
	
}
