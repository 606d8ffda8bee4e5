/*
 * Loads the plugin through the stub server into a temporary folder, optionally writing a config
 * first. It then fires chat events for a comma-separated permission list and checks the message
 * each event is left with.
 */
package me.BriveRen.ColorChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatColorsTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;

	/**
	 * Writing config.yml before loading makes saveDefaultConfig keep it, while a null marker
	 * leaves the bundled default. Each call replaces server.
	 */
	private File load(String marker, boolean permissions) throws Exception {
		File file = new File(plugins.getRoot(), "ChatColors/config.yml");
		if (marker != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), ("ChatColors: {char: '" + marker + "', permissions: " + permissions + "}").getBytes());
		}
		server = new Server();
		JavaPlugin.load(server, plugins.getRoot());
		return file;
	}

	private String chat(String permissions, String message) throws Exception {
		// The list's contains stands in as hasPermission; an empty string splits to [""], so the
		// player holds no permission.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(Arrays.asList(permissions.split(","))::contains, message);
		server.getPluginManager().callEvent(event);
		return event.getMessage();
	}

	@Test
	public void startSavesConfigAndRegistersChat() throws Exception {
		assertTrue(load(null, true).exists());
		assertEquals("§cHi", chat("chatcolors.color.red", "&cHi"));
	}

	@Test
	public void colourNeedsItsPermission() throws Exception {
		load(null, true);
		assertEquals("§cHello §6gold", chat("chatcolors.color.red,chatcolors.color.gold", "&cHello &6gold"));
		// Holding red alone leaves &9 as typed.
		assertEquals("&9blue", chat("chatcolors.color.red", "&9blue"));
	}

	@Test
	public void configSetsMarkerAndPermissions() throws Exception {
		load("%", true);
		// With marker %, &a is left alone.
		assertEquals("§aHi &aHo", chat("chatcolors.color.green", "%aHi &aHo"));
		load("%", false);
		// With permissions false, codes translate although no permission is held.
		assertEquals("§aHi §9Ho", chat("", "%aHi %9Ho"));
	}
}
