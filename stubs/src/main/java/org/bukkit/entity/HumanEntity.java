// Stand-in for the Minecraft server (CraftBukkit 1.11): an entity that has an inventory.
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
