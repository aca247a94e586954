// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00a7a", RED = "\u00a7c", RESET = "\u00a7r";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Uppercase codes such as &C stay untranslated here, whereas Bukkit translates them too.
		return text.replaceAll("\\Q" + altColorChar + "\\E([0-9a-fk-or])", "\u00a7$1");
	}
}
