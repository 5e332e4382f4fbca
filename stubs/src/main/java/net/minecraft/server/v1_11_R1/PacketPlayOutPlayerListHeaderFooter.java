// Stand-in for the Minecraft server (CraftBukkit 1.11): the packet with the tab list's header and footer.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutPlayerListHeaderFooter {

	private final IChatBaseComponent a;
	/** The footer, which has no setter. */
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) {
		a = header;
	}

	@Override
	public String toString() {
		return "tab list header \"" + a + "\" footer \"" + b + "\"";
	}
}
