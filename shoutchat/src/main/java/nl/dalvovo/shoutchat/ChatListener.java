/*
 * Turns chat lines that start with "!" into server-wide shouts, formatted from config strings, for
 * players with shoutchat.use. The plugin reference is kept only to read the config on each
 * message. Players without permission get a red refusal. The event is cancelled only on the
 * permitted path, so a refused line still goes out as normal chat.
 */
package nl.dalvovo.shoutchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	public Main plugin;
	
	public ChatListener(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerChatEvent(AsyncPlayerChatEvent e){
		String msg = e.getMessage();
		Player p = e.getPlayer();
		if(msg.startsWith("!")){
			if(p.hasPermission("shoutchat.use")){
				// Strips the "!" and the surrounding spaces, so "! hi " becomes "hi".
				msg = msg.substring(1).trim();
				e.setCancelled(true);
				// Config values use '&' color codes; turn them into Minecraft formatting codes
				String shoutcolor = plugin.getConfig().getString("shout-color");
				shoutcolor = shoutcolor.replaceAll("&", "§");

				String prefix = plugin.getConfig().getString("shout-prefix");
				prefix = prefix.replaceAll("&", "§");

				String shoutstyle = plugin.getConfig().getString("shout-style");
				shoutstyle = shoutstyle.replaceAll("&", "§");

				String playernamecolor = plugin.getConfig().getString("playername-color");
				playernamecolor = playernamecolor.replaceAll("&", "§");

				String playernamestyle = plugin.getConfig().getString("playername-style");
				playernamestyle = playernamestyle.replaceAll("&", "§");

				if(plugin.getConfig().getBoolean("show-playername")){
					// The first reset keeps the shout color and style off the name suffix.
					Bukkit.broadcastMessage(prefix+shoutcolor+shoutstyle+msg+ChatColor.RESET+" ("+playernamecolor+playernamestyle+e.getPlayer().getName()+ChatColor.RESET+")");
				}else{
					Bukkit.broadcastMessage(prefix+shoutcolor+shoutstyle+msg);
				}
			}else{
				p.sendMessage(ChatColor.RED+"Sorry, you don't have the permission to do that!");
			}
		}
	}
}
