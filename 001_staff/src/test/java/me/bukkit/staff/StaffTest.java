/*
 * Runs the plugin through the stub Server. Each test deletes the config first, so enabling writes
 * fresh defaults. It then joins players by permission name and dispatches /staff, checking chat
 * output, the GUI, click cancelling and the file onDisable leaves behind.
 */
package me.bukkit.staff;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class StaffTest {
	/**
	 * Tail of ItemMeta.toString for the three green lore lines that every GUI item carries.
	 */
	static final String LORE = ", lore [\u00a7aTest Lore, \u00a7aTest Lore2, \u00a7aTest Lore3]";
	Path config = new File("target/plugins/Staff-Check/config.yml").toPath();
	Server server;

	@Before
	public void enable() throws Exception {
		// Deleting first makes enabling write fresh defaults, so an edit left by another test
		// cannot leak in.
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

	ItemStack[] gui(Player player) throws Exception {
		// This works only if the defaults contain enable: false and the plugin rereads the config
		// on each command, since the edit lands after enabling.
		Files.write(config, read().replace("enable: false", "enable: true").getBytes());
		staff(player);
		assertEquals("\u00a7cStaff online:", player.getOpenInventory().getName());
		return player.getOpenInventory().items;
	}

	boolean clickCancelled(Player player) throws Exception {
		// Built on whatever the player has open: bob never ran /staff, so his is the default
		// 36-slot inventory, which the listener must leave alone.
		InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory());
		server.getPluginManager().callEvent(event);
		return event.cancelled;
	}

	@Test
	public void staffWithGuiOffListsInChat() {
		assertEquals("[\u00a7cStaff online:, \u00a7cTheres no staff online right now.]", staff(server.join("ann", "staffcheck.see")));
		server.join("bob", "staffcheck.staff");
		assertEquals("[\u00a7cStaff online:, \u00a7abob]", staff(server.join("cat", "staffcheck.see")));
	}

	@Test
	public void staffWithGuiOnShowsAHeadPerStaffMember() throws Exception {
		server.join("bob", "staffcheck.staff");
		ItemStack[] items = gui(server.join("cat", "staffcheck.see", "staffcheck.staff"));
		assertEquals(54, items.length);
		// Heads follow join order, bob then cat; cat counts as staff because it holds
		// staffcheck.staff.
		assertEquals("SKULL_ITEM:3 name bob" + LORE + ", owner bob", items[0].toString());
		assertEquals("SKULL_ITEM:3 name cat" + LORE + ", owner cat", items[1].toString());
	}

	@Test
	public void noStaffFillsTheGuiWithBarriersAndTheListenerCancelsClicksOnlyThere() throws Exception {
		Player ann = server.join("ann", "staffcheck.see");
		for (ItemStack item : gui(ann))
			assertEquals("BARRIER:0 name \u00a7cNo Staff Online" + LORE, item.toString());
		assertTrue(clickCancelled(ann));
		assertFalse(clickCancelled(server.join("bob")));
	}

	@Test
	public void refusalUsageAndDisable() throws Exception {
		assertEquals("[\u00a7cYou don't have permission to check staff]", staff(server.join("ann")));
		// The output is the usage line, which the server sends only when onCommand returns false.
		assertEquals("[/staff]", staff(new CommandSender("CONSOLE")));
		Files.write(config, "message: edited\n".getBytes());
		server.plugin.onDisable();
		assertEquals("message: edited\n", read());
	}
}
