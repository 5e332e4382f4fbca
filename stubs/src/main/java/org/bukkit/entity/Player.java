// Stand-in for the Minecraft server (CraftBukkit 1.11): an online player; CraftPlayer is the one kind there is.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/**
 * Bukkit's Player also offers getGameMode, getScoreboard and getActivePotionEffects; they are
 * missing here, so only a CraftPlayer reference reaches them.
 */
public interface Player extends CommandSender, OfflinePlayer, HumanEntity {

	String getDisplayName();

	void setDisplayName(String name);

	UUID getUniqueId();

	boolean isOp();

	void openInventory(Inventory inventory);

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	boolean teleport(Location location);

	void setGameMode(GameMode mode);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);

	boolean addPotionEffect(PotionEffect effect);

	void setScoreboard(Scoreboard scoreboard);

	int getFoodLevel();

	void setFoodLevel(int level);

	void setVelocity(Vector velocity);
}
