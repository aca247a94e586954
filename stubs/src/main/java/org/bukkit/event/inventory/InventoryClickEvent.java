// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
	public boolean cancelled;
	private final Inventory inventory;

	/**
	 * Takes only an inventory, whereas Bukkit's takes a view, slot and click.
	 */
	public InventoryClickEvent(Inventory inventory) {
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
