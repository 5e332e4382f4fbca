// Stand-in for the Minecraft server (CraftBukkit 1.11): a titled inventory of slots; an empty slot holds null.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	/** Each item goes into the first free slot; one that finds none is left out. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = item;
					break;
				}
			}
		}
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	/** The title, then each filled slot with its item. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\":");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(" ").append(i).append(" ").append(items[i]).append(";");
			}
		}
		return text.toString();
	}
}
