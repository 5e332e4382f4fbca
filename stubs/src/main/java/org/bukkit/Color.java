// Stand-in for the Minecraft server (CraftBukkit 1.11): an RGB colour, as leather armour carries it.
package org.bukkit;

public final class Color {

	public static final Color FUCHSIA = fromRGB(0xFF00FF);
	public static final Color AQUA = fromRGB(0x00FFFF);
	public static final Color PURPLE = fromRGB(0x800080);
	public static final Color ORANGE = fromRGB(0xFFA500);
	public static final Color YELLOW = fromRGB(0xFFFF00);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb);
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
