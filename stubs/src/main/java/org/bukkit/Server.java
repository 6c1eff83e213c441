// Stands in for Bukkit and its server: runs the plug-in on chat from input.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] operators) throws Exception {
		Server server = Bukkit.server = new Server();
		Yaml yaml = new Yaml();
		Map<String, String> description = yaml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.config.putAll(yaml.load(Server.class.getResourceAsStream("/config.yml")));
		Path config = Path.of("plugins", description.get("name"), "config.yml");
		if (Files.exists(config)) {
			plugin.config.putAll(yaml.load(Files.newInputStream(config)));
		}
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] chat = input.nextLine().split(": ", 2);
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(chat[0], List.of(operators).contains(chat[0])), chat[1]);
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Calls every annotated method with the chat event whatever its parameter
					// type, where Bukkit calls only handlers for that event type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			if (!event.isCancelled()) {
				Bukkit.broadcastMessage("<" + chat[0] + "> " + chat[1]);
			}
		}
		plugin.onDisable();
	}
}
