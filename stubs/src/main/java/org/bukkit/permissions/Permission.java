// Stand-in for Bukkit's Permission.
package org.bukkit.permissions;

public class Permission {
	public final String name;

	public Permission(String name) {
		this.name = name;
	}
}
