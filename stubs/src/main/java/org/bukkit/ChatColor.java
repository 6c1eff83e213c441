// Stands in for Bukkit.
package org.bukkit;

public enum ChatColor {
	RED, WHITE, GRAY, BOLD, ITALIC, RESET;

	@Override
	public String toString() {
		return "§" + "cf7lor".charAt(ordinal());
	}
}
