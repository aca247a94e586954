// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
	private final List<String> permissions;
	private Inventory open = new Inventory(36, "Inventory");

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(Permission permission) {
		// Only names passed to the constructor count; operators and permission defaults are
		// ignored.
		return permissions.contains(permission.name);
	}

	public String getDisplayName() {
		return getName();
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}

	public Inventory getOpenInventory() {
		return open;
	}
}
