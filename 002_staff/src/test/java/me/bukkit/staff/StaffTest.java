/*
 * Checks the plugin's enable step and /staff in chat mode. Each test deletes the config and builds
 * a new Server, which enables the plugin, so every test sees freshly written defaults.
 */
package me.bukkit.staff;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class StaffTest {
	Path config = new File("target/plugins/Staff-Check/config.yml").toPath();
	Server server;

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		server = new Server(new File("target"));
	}

	String read() throws Exception {
		return new String(Files.readAllBytes(config));
	}

	String staff(CommandSender sender) {
		server.dispatchCommand(sender, "staff");
		return sender.messages.toString();
	}

	@Test
	public void enableWritesDefaultsAndAddsPermissions() throws Exception {
		// Exact default YAML as SnakeYAML dumps it, with keys in the order the plugin added them.
		assertEquals("message: '&cStaff online:'\nno-staff-message: '&cTheres no staff online right now.'\n", read());
		assertEquals(2, server.getPluginManager().permissions.size());
	}

	@Test
	public void staffListsStaffInGreenOrTheNoStaffLineAndRereadsConfig() throws Exception {
		assertEquals("[\u00a7cStaff online:, \u00a7cTheres no staff online right now.]", staff(server.join("ann", "staffcheck.see")));
		server.join("bob", "staffcheck.staff");
		// Edited after enabling, so the yellow header proves the plugin rereads config.yml on each
		// command.
		Files.write(config, read().replace("&cStaff", "&eStaff").getBytes());
		// cat is listed after bob because it holds staffcheck.staff and joined later.
		assertEquals("[\u00a7eStaff online:, \u00a7abob, \u00a7acat]", staff(server.join("cat", "staffcheck.see", "staffcheck.staff")));
	}

	@Test
	public void playerWithoutSeeIsRefused() {
		assertEquals("[\u00a7cYou don't have permission to check staff]", staff(server.join("ann")));
	}

	@Test
	public void consoleGetsUsage() {
		assertEquals("[/staff]", staff(new CommandSender("CONSOLE")));
	}

	@Test
	public void disableKeepsConfigEdits() throws Exception {
		Files.write(config, "message: edited\n".getBytes());
		// onDisable must not rewrite the file.
		server.plugin.onDisable();
		assertEquals("message: edited\n", read());
	}
}
