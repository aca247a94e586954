// Stand-in for the game server's plug-in manager.
package org.bukkit.plugin;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.permissions.Permission;

public class PluginManager {
	private final Map<String, Permission> permissions = new HashMap<>();

	public void addPermission(Permission permission) {
		permissions.put(permission.name, permission);
	}

	public Permission getPermission(String name) {
		return permissions.get(name);
	}
}
