// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	/**
	 * Returns nothing, whereas Bukkit's returns a boolean.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String toString() {
		return super.toString() + ", owner " + owner;
	}
}
