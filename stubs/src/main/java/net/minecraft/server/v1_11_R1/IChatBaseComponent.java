// Stand-in for the Minecraft server (CraftBukkit 1.11): a chat text read from its JSON form.
package net.minecraft.server.v1_11_R1;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class IChatBaseComponent {

	private final String text;

	private IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		/** Parses {"text": "..."} with Gson. */
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(new Gson().fromJson(json, JsonObject.class).get("text").getAsString());
		}
	}
}
