// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {
	/**
	 * Bukkit exposes slots only through methods such as getContents.
	 */
	public final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name) {
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
