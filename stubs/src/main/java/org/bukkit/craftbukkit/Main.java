// Stand-in for the Minecraft server (CraftBukkit 1.11): starts the server with the plug-in of plugin.yml and reads
// console lines, each an action of the console or of a player.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

	/** The console holds every permission node. */
	static final CommandSender CONSOLE = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[Console] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line = in.readLine();
		while (line != null && run(line)) {
			line = in.readLine();
		}
	}

	/**
	 * A new server, with world "world" and the folder plugins/, enables the plug-in that plugin.yml
	 * on the classpath names.
	 */
	public static void start() throws Exception {
		new File("plugins").mkdir();
		Server server = new Server();
		Bukkit.setServer(server);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<?, ?> pluginYml;
		// The plug-in is found through plugin.yml on the classpath rather than a jar in plugins/,
		// and onEnable runs without the onLoad call Bukkit makes first.
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			pluginYml = new Yaml().load(in);
		}
		server.plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main"), true, loader).newInstance();
		server.plugin.init((String) pluginYml.get("name"), (Map<?, ?>) pluginYml.get("commands"));
		System.out.println("Enabling " + pluginYml.get("name") + " " + pluginYml.get("version"));
		server.plugin.onEnable();
	}

	/** Runs one console line; false once the server stops. */
	public static boolean run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("stop")) {
				// Stopping only ends the loop in main; unlike Bukkit, which disables every plug-in
				// on shutdown, nothing calls the plug-in's onDisable.
				System.out.println("Stopping the server");
				return false;
			} else if (words[0].startsWith("/")) {
				command(CONSOLE, line.trim().substring(1));
			} else if (words[0].equals("join")) {
				join(words);
			} else if (words[0].equals("setblock")) {
				block(Bukkit.getWorld("world"), words, 1).setType(Material.valueOf(words[4]));
			} else if (Bukkit.getServer().players.containsKey(words[0]) && words.length > 1) {
				act((CraftPlayer) Bukkit.getServer().players.get(words[0]), words, line);
			} else if (!words[0].isEmpty()) {
				System.out.println("Unknown action: " + line);
			}
		} catch (RuntimeException e) {
			System.out.println("Cannot run \"" + line + "\": " + e);
		}
		return true;
	}

	private static void command(CommandSender sender, String text) {
		String[] words = text.trim().split("\\s+");
		PluginCommand command = Bukkit.getServer().plugin.getCommand(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command /" + words[0]);
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** join NAME [op] [NODE ...] */
	private static void join(String[] words) {
		boolean op = words.length > 2 && words[2].equals("op");
		CraftPlayer p = new CraftPlayer(words[1], op, Arrays.asList(words).subList(op ? 3 : 2, words.length));
		Bukkit.getServer().players.put(p.getName(), p);
		System.out.println(p.getName() + " joins" + (op ? " as op" : ""));
		PlayerJoinEvent event = new PlayerJoinEvent(p);
		call(event);
		if (event.getJoinMessage() != null) {
			System.out.println(event.getJoinMessage());
		}
	}

	private static void act(CraftPlayer p, String[] words, String line) {
		PlayerInventory own = p.getInventory();
		if (words[1].startsWith("/")) {
			command(p, line.trim().substring(words[0].length()).trim().substring(1));
			return;
		}
		switch (words[1]) {
		case "say":
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, String.join(" ", Arrays.asList(words).subList(2, words.length)));
			call(chat);
			System.out.println(String.format(chat.getFormat(), p.getDisplayName(), chat.getMessage()));
			break;
		case "hold":
			p.heldSlot = Integer.parseInt(words[2]);
			p.print("holds " + own.getItem(p.heldSlot));
			break;
		case "use":
			if (words.length < 5) {
				call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, own.getItem(p.heldSlot)));
			} else {
				use(p, words, own.getItem(p.heldSlot));
			}
			break;
		case "click":
			click(p, words[2].equals("outside") ? -999 : Integer.parseInt(words[2]));
			break;
		case "close":
			if (p.openInventory == null) {
				p.print("has nothing open to close");
				break;
			}
			p.print("closes " + p.openInventory);
			call(new InventoryCloseEvent(p, p.openInventory));
			p.openInventory = null;
			break;
		case "move":
			Location from = p.location;
			p.location = from.clone();
			p.location.setX(Double.parseDouble(words[2]));
			p.location.setY(Double.parseDouble(words[3]));
			p.location.setZ(Double.parseDouble(words[4]));
			if (fire(p, "moves to " + p.location, new PlayerMoveEvent(p))) {
				p.location = from;
			}
			break;
		case "interact":
			Entity nearest = null;
			// Every entity of the world is in reach, however far, and the nearest wins; in Bukkit
			// the player must be aiming at an entity close by.
			for (Entity entity : p.getWorld().entities) {
				if (nearest == null || distance(entity, p) < distance(nearest, p)) {
					nearest = entity;
				}
			}
			if (nearest == null) {
				p.print("finds nothing to right-click");
			} else {
				fire(p, "right-clicks " + nearest, new PlayerInteractEntityEvent(p, nearest));
			}
			break;
		case "break":
			Block broken = block(p.getWorld(), words, 2);
			if (!fire(p, "breaks " + broken.getType(), new BlockBreakEvent(p))) {
				broken.setType(Material.AIR);
			}
			break;
		case "place":
			Material type = Material.valueOf(words[5]);
			if (!fire(p, "places " + type, new BlockPlaceEvent(p))) {
				block(p.getWorld(), words, 2).setType(type);
			}
			break;
		case "drop":
			if (!fire(p, "drops " + own.getItem(p.heldSlot), new PlayerDropItemEvent(p))) {
				// The stack simply leaves the slot and nothing appears in the world; in Bukkit the
				// dropped item becomes an entity that can be picked up.
				own.setItem(p.heldSlot, null);
			}
			break;
		case "die":
			PlayerDeathEvent death = new PlayerDeathEvent(p);
			call(death);
			if (!death.getKeepInventory()) {
				own.clear();
			}
			p.print("died" + (death.getKeepInventory() ? ", keeping the inventory" : ""));
			if (death.getDeathMessage() != null) {
				System.out.println(death.getDeathMessage());
			}
			break;
		case "hunger":
			if (!fire(p, "gets hungry", new FoodLevelChangeEvent(p))) {
				// The level always drops by exactly one here; in Bukkit the event carries the new
				// level, which a handler can change.
				p.setFoodLevel(p.getFoodLevel() - 1);
			}
			break;
		case "craft":
			craft(p, words);
			break;
		case "inv":
			p.print("inventory " + own);
			p.print("cursor " + p.cursor + ", boots " + own.getBoots() + ", held slot " + p.heldSlot);
			p.print("game mode " + p.getGameMode() + ", location " + p.location + ", food level " + p.getFoodLevel());
			p.print("display name " + p.getDisplayName() + ", team "
					+ (p.getScoreboard() == null ? null : p.getScoreboard().getEntryTeam(p.getName()))
					+ ", potion effects " + p.getActivePotionEffects());
			break;
		default:
			System.out.println("Unknown action: " + line);
		}
	}

	/**
	 * The open inventory's slots come first, then the player's own 36; with nothing open, only the
	 * player's own. Uncancelled, the slot's item and the cursor's change places. Slot -999 is outside
	 * the window, where no inventory is clicked.
	 */
	private static void click(CraftPlayer p, int slot) {
		if (slot == -999) {
			fire(p, "clicks outside the window", new InventoryClickEvent(p, null, null));
			return;
		}
		Inventory top = p.openInventory;
		boolean inTop = top != null && slot < top.getSize();
		Inventory clicked = inTop ? top : p.getInventory();
		// Raw slots past the top map straight onto the player's indexes here, so the first is
		// hotbar slot 0; Bukkit numbers the 27 main slots before the hotbar.
		int index = top == null || inTop ? slot : slot - top.getSize();
		ItemStack item = clicked.getItem(index);
		if (!fire(p, "clicks " + item + " in slot " + index + " of \"" + clicked.getTitle() + "\"",
				new InventoryClickEvent(p, clicked, item))) {
			clicked.setItem(index, p.cursor);
			p.cursor = item;
		}
	}

	/** Right-click on a block; uncancelled, a block in hand is placed on top of it and leaves the hand, one item. */
	private static void use(CraftPlayer p, String[] words, ItemStack held) {
		Block clicked = block(p.getWorld(), words, 2);
		if (!fire(p, "right-clicks " + clicked.getType() + " with " + held, new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, held))
				&& held != null && held.getType().isBlock() && !fire(p, "places " + held.getType(), new BlockPlaceEvent(p))) {
			// The block always goes on top of the clicked one and an item is taken even in
			// creative mode; Bukkit places against the clicked face and keeps the stack in
			// creative.
			p.getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]) + 1, Integer.parseInt(words[4])).setType(held.getType());
			Map<String, Object> rest = held.serialize();
			rest.put("amount", (Integer) rest.get("amount") - 1);
			p.getInventory().setItem(p.heldSlot, rest.get("amount").equals(0) ? null : ItemStack.deserialize(rest));
		}
	}

	/** craft M1 ... M9: the grid row by row; the result of the matching recipe goes into the inventory. */
	private static void craft(CraftPlayer p, String[] words) {
		Material[] grid = new Material[9];
		for (int i = 0; i < 9; i++) {
			grid[i] = Material.valueOf(words[2 + i]);
		}
		for (ShapedRecipe recipe : Bukkit.getServer().recipes) {
			if (recipe.matches(grid)) {
				ItemStack result = ItemStack.deserialize(recipe.getResult().serialize());
				p.getInventory().addItem(result);
				p.print("crafts " + result);
				return;
			}
		}
		p.print("crafts nothing: no recipe matches");
	}

	private static Block block(org.bukkit.World world, String[] words, int first) {
		return world.getBlockAt(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]),
				Integer.parseInt(words[first + 2]));
	}

	private static double distance(Entity entity, CraftPlayer p) {
		Location a = entity.getLocation();
		Location b = p.location;
		return Math.pow(a.getX() - b.getX(), 2) + Math.pow(a.getY() - b.getY(), 2) + Math.pow(a.getZ() - b.getZ(), 2);
	}

	private static void call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
	}

	/** Prints what the player does, calls the handlers, then prints whether they cancelled it. */
	private static boolean fire(CraftPlayer p, String what, Event event) {
		p.print(what);
		call(event);
		p.print(event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " allowed"));
		return event.isCancelled();
	}
}
