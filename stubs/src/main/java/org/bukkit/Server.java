// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {

	private PluginManager manager = new PluginManager();

	public PluginManager getPluginManager() {
		return manager;
	}
}
