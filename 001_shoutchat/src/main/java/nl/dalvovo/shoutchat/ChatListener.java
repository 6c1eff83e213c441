/*
 * Turns chat lines that start with "!" from players holding shoutchat.use into a formatted
 * broadcast naming the sender, in place of the normal chat message.
 */
package nl.dalvovo.shoutchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onPlayerChatEvent(AsyncPlayerChatEvent e) {
		
		String msg = e.getMessage();
		Player p = e.getPlayer();
		
		if(msg.startsWith("!")) {
			if(p.hasPermission("shoutchat.use")) {
				// Drops only the first "!" and then trims, so "!! hi " is shouted as "! hi".
				msg = msg.substring(1).trim();
				// Cancelling stops the ordinary chat line, so the shout appears only once.
				e.setCancelled(true);
				Bukkit.broadcastMessage(ChatColor.RED + "Shout " + ChatColor.WHITE + 
						ChatColor.BOLD + "> " + ChatColor.RED + ChatColor.BOLD + msg + ChatColor.RESET + ChatColor.GRAY + 
						ChatColor.ITALIC + " (" + ChatColor.WHITE + ChatColor.ITALIC + p.getName() + 
						ChatColor.GRAY + ChatColor.ITALIC + ")");
				return;
			}
		}
		else {
		 return;
		 }
	}
	
}
