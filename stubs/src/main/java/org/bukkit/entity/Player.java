// Stand-in for the game server's online player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(Permission permission) {
		return permissions.contains(permission.name);
	}

	public String getDisplayName() {
		return getName();
	}
}
