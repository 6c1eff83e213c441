/*
 * Plugin entry point: it logs enable and disable, and on enable registers the chat listener with
 * the server's plugin manager.
 */
package nl.dalvovo.shoutchat;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Logger log = Bukkit.getLogger();
	
	@Override
	public void onEnable() {
		log.info("ShoutChat by Quillrest has been enabled!");
		
		// Without this registration, the shout handler never receives chat events.
		getServer().getPluginManager().registerEvents(new ChatListener(this), this);
	}

	@Override
	public void onDisable() {
		log.info("ShoutChat by Quillrest has been disabled! Thanks for using!");
	}
}
