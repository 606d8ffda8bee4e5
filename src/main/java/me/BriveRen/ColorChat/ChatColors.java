/*
 * Saves the default config, then hands this plugin to a new Chat.
 */
package me.BriveRen.ColorChat;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatColors extends JavaPlugin {

	public void onEnable() {
		saveDefaultConfig();
		new Chat(this);
	}
}
