// Stands in for Bukkit.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {
	public static Server server;

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	/**
	 * Only prints, where Bukkit messages every player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
