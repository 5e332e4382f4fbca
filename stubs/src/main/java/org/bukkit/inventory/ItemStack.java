// Stand-in for the Minecraft server (CraftBukkit 1.11): a stack of items with its meta.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short data;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() {
		return type;
	}

	/** AIR has no meta; leather boots have a LeatherArmorMeta. */
	public ItemMeta getItemMeta() {
		// Hands back the stored meta itself, so edits stick without setItemMeta, while the server
		// returns a copy each call.
		if (meta == null && type != Material.AIR) {
			// Only boots get a LeatherArmorMeta here, whereas on the server every leather armour
			// piece does.
			meta = type == Material.LEATHER_BOOTS ? new LeatherArmorMeta() : new ItemMeta();
		}
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	/** What a YAML file keeps of the stack. */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("type", type.name());
		map.put("amount", amount);
		map.put("data", (int) data);
		if (meta != null && meta.getDisplayName() != null) {
			map.put("name", meta.getDisplayName());
		}
		if (meta instanceof LeatherArmorMeta && ((LeatherArmorMeta) meta).getColor() != null) {
			map.put("color", ((LeatherArmorMeta) meta).getColor().asRGB());
		}
		return map;
	}

	public static ItemStack deserialize(Map<?, ?> map) {
		ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"),
				((Integer) map.get("data")).shortValue());
		if (map.containsKey("name")) {
			item.getItemMeta().setDisplayName((String) map.get("name"));
		}
		if (map.containsKey("color")) {
			((LeatherArmorMeta) item.getItemMeta()).setColor(Color.fromRGB((Integer) map.get("color")));
		}
		return item;
	}

	@Override
	public String toString() {
		Map<String, Object> map = serialize();
		return type + (amount == 1 ? "" : " x" + amount) + (data == 0 ? "" : " data " + data)
				+ (map.containsKey("name") ? " \"" + map.get("name") + "\"" : "")
				+ (map.containsKey("color") ? " colour " + ((LeatherArmorMeta) meta).getColor() : "");
	}
}
