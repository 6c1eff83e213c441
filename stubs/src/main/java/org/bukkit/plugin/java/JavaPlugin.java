// Stands in for Bukkit.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public class JavaPlugin {
	public final Configuration config = new Configuration();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public Configuration getConfig() {
		return config;
	}

	public static class Configuration extends HashMap<String, Object> {
		public String getString(String path) {
			return (String) get(path);
		}

		/**
		 * Throws on a missing or non-boolean key, where Bukkit returns false.
		 */
		public boolean getBoolean(String path) {
			return (Boolean) get(path);
		}
	}
}
