// Stand-in for a Minecraft server: loads the plug-in and hands it chat.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin.load(server, new File("plugins"));
		for (int i = 1; i < args.length; i++) {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(Arrays.asList(args[0].split(","))::contains, args[i]);
			server.getPluginManager().callEvent(event);
			System.out.println(event.getMessage());
		}
	}
}
