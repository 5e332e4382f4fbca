// Stand-in for the Minecraft server (CraftBukkit 1.11): a player, who prints on the console what is done to them.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class CraftPlayer implements Player {

	private final String name;
	/** Made from the name, so the same name has the same UUID in every run. */
	private final UUID uniqueId;
	private final boolean op;
	private final Set<String> permissions;
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private int foodLevel = 20;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> potionEffects = new ArrayList<PotionEffect>();
	private Scoreboard scoreboard;
	public Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);
	/** The inventory shown above the player's own, or null. */
	public Inventory openInventory;
	public ItemStack cursor;
	public int heldSlot;
	public final PlayerConnection playerConnection = new PlayerConnection();

	public CraftPlayer(String name, boolean op, Collection<String> permissions) {
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<String>(permissions);
		displayName = name;
		// Bukkit in offline mode hashes "OfflinePlayer:" before the name and online uses the
		// account's UUID, so this one matches neither.
		uniqueId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	public class PlayerConnection {

		public void sendPacket(PacketPlayOutPlayerListHeaderFooter packet) {
			print(packet.toString());
		}
	}

	public CraftPlayer getHandle() {
		return this;
	}

	public void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Ops get every node and others only listed ones; Bukkit also applies each permission's
		// declared default and its children.
		return op || permissions.contains(permission);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location to) {
		if (to.getWorld() == null) {
			throw new IllegalArgumentException("The location has no world");
		}
		// No teleport event is called, so listeners cannot cancel or redirect it as in Bukkit.
		location = to.clone();
		print("teleported to " + location);
		return true;
	}

	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		print("opens " + inventory);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		print("game mode " + mode);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("hears " + sound + " at " + location);
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
		print("sees " + effect + " at " + location);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		// Effects of one type pile up and true is always returned; Bukkit refuses a type the
		// player already has.
		potionEffects.add(effect);
		print("gets " + effect);
		return true;
	}

	public List<PotionEffect> getActivePotionEffects() {
		return potionEffects;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int level) {
		foodLevel = level;
	}

	@Override
	public void setVelocity(Vector velocity) {
		print("velocity " + velocity);
	}
}
