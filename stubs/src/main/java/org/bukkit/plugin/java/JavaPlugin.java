// Stand-in for Bukkit's JavaPlugin and the server's loading of it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Server server;
	private File file;
	private FileConfiguration config;

	public static JavaPlugin load(Server server, File folder) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.file = new File(folder, description.get("name") + "/config.yml");
		plugin.onEnable();
		// Config is read only after onEnable, so getConfig there gives null, whereas Bukkit loads
		// it on first call.
		plugin.config = new FileConfiguration(new Yaml().load(new String(Files.readAllBytes(plugin.file.toPath()), "UTF-8")));
		return plugin;
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			try {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void onEnable() {
	}
}
