package me.bukkit.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StaffTest {
	static final String DEFAULTS = "message: '&cStaff online:'\nno-staff-message: '&cTheres no staff online right now.'\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Path config;

	@Before
	public void enable() throws Exception {
		server = new Server(folder.getRoot());
		config = folder.getRoot().toPath().resolve("plugins/Staff-Check/config.yml");
	}

	List<String> staff(String name, String... permissions) {
		Player player = server.join(name, permissions);
		server.dispatchCommand(player, "staff");
		return player.messages;
	}

	@Test
	public void enableWritesDefaultsAndAddsPermissions() throws Exception {
		assertEquals(DEFAULTS, new String(Files.readAllBytes(config)));
		assertNotNull(server.getPluginManager().getPermission("staffcheck.see"));
		assertNotNull(server.getPluginManager().getPermission("staffcheck.staff"));
	}

	@Test
	public void staffListsStaffInGreenOrTheNoStaffLine() {
		assertEquals(Arrays.asList("\u00a7cStaff online:", "\u00a7cTheres no staff online right now."), staff("ann", "staffcheck.see"));
		server.join("bob", "staffcheck.staff");
		assertEquals(Arrays.asList("\u00a7cStaff online:", "\u00a7abob", "\u00a7acat"), staff("cat", "staffcheck.see", "staffcheck.staff"));
	}

	@Test
	public void editedMessageShowsWithoutRestart() throws Exception {
		Files.write(config, DEFAULTS.replace("&cStaff", "&eStaff").getBytes());
		assertEquals("\u00a7eStaff online:", staff("ann", "staffcheck.see").get(0));
	}

	@Test
	public void playerWithoutSeeIsRefused() {
		assertEquals(Arrays.asList("\u00a7cYou don't have permission to check staff"), staff("ann"));
	}

	@Test
	public void consoleGetsUsage() {
		server.dispatchCommand(server.getConsoleSender(), "staff");
		assertEquals(Arrays.asList("/staff"), server.getConsoleSender().messages);
	}

	@Test
	public void disableWritesConfigBack() throws Exception {
		Files.delete(config);
		server.plugin.onDisable();
		assertEquals(DEFAULTS, new String(Files.readAllBytes(config)));
	}
}
