/*
 * Plugin entry point: onEnable stores the instance, creates the folders and files, builds one
 * scoreboard with seven ranked teams, and registers the command executors and event listeners. The
 * static fields plprefix, userdata, noPermission, sb and plugin are shared with other classes in
 * the package. After enable, onJoin sends each joining player a tab-list header greeting them by
 * name.
 */
package de.torlenor.marvnetmc;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Start extends JavaPlugin implements Listener {
	
	/**
	 * A new scoreboard created by onEnable rather than the server's main one, so its teams only
	 * show for players who are given this scoreboard.
	 */
	static Scoreboard sb;
	
	public static String plprefix = "§8[§3TorleNor§8]§f ";
	
	/**
	 * Relative to the server's working directory. PlayerFile copies it when that class is first
	 * loaded.
	 */
	public static String userdata = "plugins/TorleNor/userdata/";
	
	public static String noPermission = plprefix + "§cDazu hast du keine Rechte!";
	
	/**
	 * Set in onEnable before loadConfiguration, which calls plugin.getConfig() and would fail on a
	 * null field otherwise.
	 */
	static Start plugin;
	
	@Override
	public void onEnable() {
		
		Backpack.loadRecipe();
		
		plugin = this;
		
		loadConfiguration();
		
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// The numeric prefixes make the team names sort from Admin to Spieler in plain string
		// order.
		sb.registerNewTeam("0000Admin");
		sb.registerNewTeam("0001Mod");
		sb.registerNewTeam("0002Dev");
		sb.registerNewTeam("0003Sup");
		sb.registerNewTeam("0004YouTuber");
		sb.registerNewTeam("0005Premium");
		sb.registerNewTeam("0006Spieler");
		
		sb.getTeam("0000Admin").setPrefix("§4");
		sb.getTeam("0001Mod").setPrefix("§1");
		sb.getTeam("0002Dev").setPrefix("§3");
		sb.getTeam("0003Sup").setPrefix("§a");
		sb.getTeam("0004YouTuber").setPrefix("§d");
		sb.getTeam("0005Premium").setPrefix("§6");
		sb.getTeam("0006Spieler").setPrefix("§8");
		
		// Every team gets the same suffix, so the prefix colour ends after the player's name.
		sb.getTeam("0000Admin").setSuffix("§f");
		sb.getTeam("0001Mod").setSuffix("§f");
		sb.getTeam("0002Dev").setSuffix("§f");
		sb.getTeam("0003Sup").setSuffix("§f");
		sb.getTeam("0004YouTuber").setSuffix("§f");
		sb.getTeam("0005Premium").setSuffix("§f");
		sb.getTeam("0006Spieler").setSuffix("§f");
		
		System.out.println("TorleNor wurde aktiviert!");
		
		// Each command name must be declared in plugin.yml; otherwise getCommand returns null and
		// setExecutor throws, which stops the rest of onEnable.
		getCommand("setboottrader").setExecutor(new CMDsetboottrader());
		getCommand("boots").setExecutor(new CMDboots());
		getCommand("lobbyitems").setExecutor(new CMDlobbyitems());
		getCommand("invspy").setExecutor(new CMDinvspy());
		getCommand("navigator").setExecutor(new CMDnavigator());
		getCommand("lobby").setExecutor(new CMDlobby());
		getCommand("menu").setExecutor(new CMDmenue());
		getCommand("money").setExecutor(new CMDmoney());
		getCommand("jesus").setExecutor(new CMDjesus());
		getCommand("setspawn").setExecutor(new CMDsetspawn());
		getCommand("nickremove").setExecutor(new CMDnickremove());
		getCommand("tploc").setExecutor(new CMDtploc());
		getCommand("bank").setExecutor(new CMDbank());
		
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new EVENTboots(), this);
		pm.registerEvents(new EVENTlobby(), this);
		pm.registerEvents(new EVENTranks(), this);
		pm.registerEvents(new EVENTmenue(), this);
		pm.registerEvents(new EVENTadmin(), this);
		pm.registerEvents(new EVENTjumppads(), this);
		pm.registerEvents(new Backpack(), this);
		pm.registerEvents(new PlayerFile(), this);
		
		// Registers this class as well, so that onJoin receives join events.
		pm.registerEvents(this, this);
	}
	
	public void loadConfiguration() {
		// mkdir creates only one level, so plugins/TorleNor has to exist before the userdata
		// folder inside it is made.
		File configFolder = new File("plugins/TorleNor");
		if(!configFolder.exists()) {
			configFolder.mkdir();
		}
		File userdataFolder = new File("plugins/TorleNor/userdata");
		if(!userdataFolder.exists()) {
			userdataFolder.mkdir();
		}
		File locationFile = new File("plugins/TorleNor/locations.yml");
		if(!locationFile.exists()) {
			try {
				locationFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		File configFile = new File("plugins/TorleNor/config.yml");
		// Defaults are written only when config.yml does not exist yet, so later edits to the file
		// are kept.
		if(!configFile.exists()) {
			try {
				configFile.createNewFile();
				createConfigDefaults();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	
	public void createConfigDefaults() {
		File configFile = new File("plugins/TorleNor/config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(configFile);
		cfg.set("lobbyworld", "world");
		cfg.set("autohealing", true);
		cfg.set("autofeeding", true);
		// Sent only to senders holding the rank.admin permission.
		Bukkit.broadcast(plprefix + "§aPlease /setspawn trampolin!", "rank.admin");
		try {
			cfg.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The footer is null here and becomes an empty string in sendTablistHeaderAndFooter.
		sendTablistHeaderAndFooter(e.getPlayer(), plprefix + "§aHerzlich Willkommen, " + "§2" + e.getPlayer().getName() + "§a!", null);
	}
	
	
	public void sendTablistHeaderAndFooter(Player player, String header, String footer) {
		if (header == null)
			header = "";
		if (footer == null)
			footer = "";
 
		IChatBaseComponent tabHeader = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + header + "\"}");
		IChatBaseComponent tabFooter = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + footer + "\"}");
		// The constructor takes only the header; the footer is set separately below.
		PacketPlayOutPlayerListHeaderFooter headerPacket = new PacketPlayOutPlayerListHeaderFooter(tabHeader);
 
		// the footer is only settable through the packet's private field
		try {
			Field field = headerPacket.getClass().getDeclaredField("b");
			field.setAccessible(true);
			field.set(headerPacket, tabFooter);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(headerPacket);
		}
	}
}
