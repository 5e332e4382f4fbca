// Stand-in for the Minecraft server (CraftBukkit 1.11): a crafting recipe by the shape of its grid.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private String[] shape = new String[0];
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	public ShapedRecipe shape(String... rows) {
		shape = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	/**
	 * Whether a 3x3 grid, row by row, holds the shape from its top left corner; a place the shape
	 * leaves out or marks with an unset key must be AIR.
	 */
	public boolean matches(Material[] grid) {
		for (int i = 0; i < 9; i++) {
			String row = i / 3 < shape.length ? shape[i / 3] : "";
			Material wanted = i % 3 < row.length() ? ingredients.get(row.charAt(i % 3)) : null;
			if (grid[i] != (wanted == null ? Material.AIR : wanted)) {
				return false;
			}
		}
		return true;
	}
}
