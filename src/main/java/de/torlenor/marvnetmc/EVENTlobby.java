/*
 * Enforces lobby rules in the world named by "lobbyworld" in plugins/TorleNor/config.yml, which is
 * read when the listener is created. On join the listener sets up the player's file, adventure
 * mode, optional auto-nick and lobby items. Other handlers colour chat, keep hunger full, keep
 * inventories on death, and stop building, dropping and inventory edits in the lobby unless
 * PlayerFile reports build mode. Right-clicking named items opens menus. A per-player map holds
 * the blocks that the walk-on-water mode turned to glass, so the next move can revert them.
 */
package de.torlenor.marvnetmc;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EVENTlobby implements Listener {

	/**
	 * Maps each player to the nine blocks recorded at their last water step: the block below them
	 * and its eight neighbours. An entry is removed once those blocks are restored.
	 */
	private HashMap<Player, Block[]> blockConnection = new HashMap<Player, Block[]>();
	File configFile = new File("plugins/TorleNor/config.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(configFile);

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		// The player file is set up before the PlayerFile reads below, such as getAutonick.
		PlayerFile.initPlayerFile(p);
		
		p.setGameMode(GameMode.ADVENTURE);
		
		// The default join message is hidden. The broadcast below reaches only holders of
		// torlenor.receive.
		e.setJoinMessage(null);
		
		// Auto-nick runs only when it is enabled in the player's file and the player has
		// torlenor.nick or is flagged as youtuber. It runs before the display name is read for the
		// broadcast.
		if ((p.hasPermission("torlenor.nick") || PlayerFile.isYoutuber(p)) && PlayerFile.getAutonick(p)) NickAPI.nickSetzen(p);
		
		String username = p.getDisplayName();
		
		Bukkit.getServer().broadcast(Start.plprefix + "§2" + username + "§a hat den Server betreten!", "torlenor.receive");
		
		Assets.sound(p, Sound.BLOCK_BREWING_STAND_BREW);
		
		if(p.hasPermission("torlenor.lobbyitems")) {
			LobbyItems.getLobbyItems(p);
		} else {
			p.sendMessage(Start.plprefix + "§cDu darfst die Lobbyitems nicht bekommen!");
		}
		
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Ränge Chat
		if(cfg.getString("lobbyworld").equals(p.getWorld().getName())) {
			if (p.hasPermission("rank.admin") || p.isOp()) {
				e.setFormat("§4" + p.getDisplayName() + "§f: %2$s");
			} else {
				e.setFormat("§8" + p.getDisplayName() + "§f: %2$s");
			}
		}
	
	}

	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {

		Player p = (Player) e.getEntity();

		// While autofeeding is on and the player is in the lobby, hunger changes are cancelled and
		// the bar is topped up to 20, the full value.
		if (cfg.getBoolean("autofeeding") && cfg.getString("lobbyworld").equals(p.getWorld().getName())) {

			e.setCancelled(true);
			if (p.getFoodLevel() != 20)
				p.setFoodLevel(20);

		}

	}

	public void onDamage(EntityDamageEvent e) {

		Player p = (Player) e.getEntity();

		if (cfg.getBoolean("autofeeding") && cfg.getString("lobbyworld").equals(p.getWorld().getName())) {

			e.setCancelled(true);
			if (p.getFoodLevel() != 20)
				p.setFoodLevel(20);

		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer(); // get player
		// The mode needs the flag in the player's file to be on, plus either PlayerFile.canJesus
		// or the torlenor.jesus permission.
		if ((PlayerFile.canJesus(p) || p.hasPermission("torlenor.jesus")) && PlayerFile.getJesus(p)) // checking
																										// if they've
																										// enabled
																										// jesus mode
		{
			// Glass from the previous step is reverted first, so only the area under the current
			// position stays glass. It becomes WATER even where it was STATIONARY_WATER.
			if (blockConnection.containsKey(p)) // restoring old blocks if found any
			{
				Block[] blocks = blockConnection.get(p); // getting connected blocks
				for (Block current : blocks) // looping through the blocks
				{
					if (current.getType().equals(Material.GLASS)) // checking if its glass (this plugin's glass)
					{
						current.setType(Material.WATER); // restoring the water
					}
				}
				blockConnection.remove(p); // removing player from hashmap
			}
			Block ground = p.getLocation().subtract(0, 1, 0).getBlock(); // block underneath the player
			if (ground.getType().equals(Material.WATER)
					|| ground.getType().equals(Material.STATIONARY_WATER)) // checking if its water
			{
				Block change1 = ground.getRelative(BlockFace.NORTH); // all the connected blocks
				Block change2 = ground.getRelative(BlockFace.EAST);
				Block change3 = ground.getRelative(BlockFace.SOUTH);
				Block change4 = ground.getRelative(BlockFace.WEST);
				Block change5 = ground.getRelative(BlockFace.NORTH_WEST);
				Block change6 = ground.getRelative(BlockFace.NORTH_EAST);
				Block change7 = ground.getRelative(BlockFace.SOUTH_WEST);
				Block change8 = ground.getRelative(BlockFace.SOUTH_EAST);

				// All nine positions are stored, whether or not they held water.
				Block blocks[] = Arrays.asList(ground, change1, change2, change3, change4, change5, change6,
						change7, change8).toArray(new Block[0]); // placing them into an array for easier search
				for (Block current : blocks) // looping through them
				{
					if (current.getType().equals(Material.WATER)
							|| current.getType().equals(Material.STATIONARY_WATER)) // checking the type
					{
						current.setType(Material.GLASS); // changing blocks to glass
					}

				}

				// If the ground is not water, no entry is stored, so the next move restores
				// nothing.
				blockConnection.put(p, blocks); // adding player and their blocks into hashmap
			}
		}
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		if (cfg.getString("lobbyworld").equals(e.getEntity().getWorld().getName())) {
			// Deaths in the lobby keep the inventory and show no death message. Deaths elsewhere
			// are left unchanged.
			e.setKeepInventory(true);
			e.setDeathMessage(null);
		}
	}
	
	@EventHandler
	public void onInventory(InventoryClickEvent e) {
		// This handler, the block handlers and the drop handler share one rule: the action is
		// allowed in build mode or outside the lobby world, otherwise it is cancelled. Setting
		// false clears any cancel made before this handler ran.
		if(PlayerFile.getBuild((Player)e.getWhoClicked()) || !cfg.getString("lobbyworld").equals(e.getWhoClicked().getWorld().getName())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(PlayerFile.getBuild(e.getPlayer()) || !cfg.getString("lobbyworld").equals(e.getPlayer().getWorld().getName())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Start.plprefix + "§cDu darfst hier keine Blöcke zerstören!");
		}
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(PlayerFile.getBuild(e.getPlayer()) || !cfg.getString("lobbyworld").equals(e.getPlayer().getWorld().getName())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Start.plprefix + "§cDu darfst hier keine Blöcke bauen!");
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(PlayerFile.getBuild(e.getPlayer()) || !cfg.getString("lobbyworld").equals(e.getPlayer().getWorld().getName())) {
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();

			// The title is matched ignoring case. The click is cancelled first, so menu items
			// cannot be taken out.
			if (e.getClickedInventory() != null && e.getClickedInventory().getTitle().equalsIgnoreCase("§3§lNavigator")) {

				e.setCancelled(true);

				if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					return;
				}

				if (p.hasPermission("torlenor.usenavigator")) {
					
					ItemStack item = e.getCurrentItem();
					ItemMeta meta = item.getItemMeta();

					// Spawn goes through Lobby.spawn. Trampolin passes the key "trampolin" to
					// Games.teleportPlayerToLocation.
					if (meta.getDisplayName().equals("§6§lSpawn")) {
						Lobby.spawn(p);
					}
					if (meta.getDisplayName().equals("§3§lTrampolin")) {
						Games.teleportPlayerToLocation(p, "trampolin");
					}

				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst den Navigator nicht benutzen!");
				}

			}
		}
	}

	@EventHandler
	public void onPlayerUse(PlayerInteractEvent e) {

		Player p = e.getPlayer();
		
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			ItemMeta iteminhandmeta = p.getItemInHand().getItemMeta();
			// empty hand or unnamed item: nothing to open
			if (iteminhandmeta == null || iteminhandmeta.getDisplayName() == null) {
				return;
			}
			String iteminhand = iteminhandmeta.getDisplayName();

			// Each menu item is recognised by both display name and material, so the same name on
			// another material does nothing. Only the boots item cancels the interaction.
			if (iteminhand.equals("§6§lBoots") && p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)) {
				e.setCancelled(true);
				p.openInventory(BootTrader.getBootInv(p));
			}
			if (iteminhand.equals("§3§lNavigator") && p.getItemInHand().getType().equals(Material.COMPASS)) {
				p.openInventory(Navigator.getNavigatorInventory());
			}
			if (iteminhand.equals("§6§lMenue") && p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
				p.openInventory(Menue.getMenueInventory(p));
			}
			// The admin and premium menus check rights again here. Premium also accepts the
			// premium flag from the player's file.
			if (iteminhand.equals("§4§lAdmin") && p.getItemInHand().getType().equals(Material.BOW)) {
				if (p.hasPermission("rank.admin") || p.isOp()) {
					p.openInventory(Admin.getAdminInventory());
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst das Admin-Interface nicht oeffnen!");
				}
			}
			if (iteminhand.equals("§6§lPremium") && p.getItemInHand().getType().equals(Material.GOLD_SWORD)) {
				if (p.hasPermission("rank.premium") || p.isOp() || PlayerFile.isPremium(p)) {
					p.openInventory(Premium.getPremiumInventory());
				} else {
					p.sendMessage(Start.plprefix + "§cDu darfst das Premium-Interface nicht oeffnen!");
				}
				
			}
		}
	}

}
