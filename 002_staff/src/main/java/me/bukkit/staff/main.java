/*
 * Bukkit plugin that registers two permissions, seeds two message defaults in its config, and
 * answers the "staff" command. A player holding the see permission gets the header message, then
 * the green display name of every online player holding the staff permission, or the no-staff
 * message when none match. The config is reloaded on each command, so edited messages apply
 * without a restart.
 */
package me.bukkit.staff;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
/**
 * Cached at construction; it must be refreshed after any reloadConfig() call.
 */
FileConfiguration config = getConfig();
public Permission check = new Permission ("staffcheck.see");
public Permission staff = new Permission ("staffcheck.staff");
public void onEnable() {
	getLogger().info("-------------------------------------------------");
	getLogger().info("            Staff-Check 1.03 is running");
	getLogger().info("-------------------------------------------------");

	PluginManager pm = this.getServer().getPluginManager();
	pm.addPermission(check);
	pm.addPermission(staff);
	config.addDefault("message", "&cStaff online:");
	config.addDefault("no-staff-message", "&cTheres no staff online right now.");
	
	
	
	// Copies the defaults into the file on save only for keys it lacks, so edited messages
	// survive.
	config.options().copyDefaults(true);
	saveConfig();
	
}
@Override
public void onDisable() {
	reloadConfig();
	saveConfig();
	}
public boolean onCommand (CommandSender sender, Command cmd , String label , String[] args){
	 if (cmd.getName().equalsIgnoreCase("staff") && sender instanceof Player){
		 Player p = (Player) sender;
		 if (p.hasPermission(check)){
			 // Stays 0 when no online player holds the staff permission, which triggers the
			 // no-staff message.
			 int count = 0;
			 reloadConfig();
			 // reloadConfig() replaces the configuration object, so refresh the cached reference
			 config = getConfig();
			 // Turns '&' codes into colours, so "&cStaff online:" shows in red.
			 String message = ChatColor.translateAlternateColorCodes('&', config.getString("message"));
			 String nostaffonline = ChatColor.translateAlternateColorCodes('&', config.getString("no-staff-message"));
			 p.sendMessage(message);
			 for (Player player : Bukkit.getServer().getOnlinePlayers()){
					if (player.hasPermission(staff)) {
						count++;
						p.sendMessage(ChatColor.GREEN + player.getDisplayName());
					}
			 }
			 if (count == 0){
				 p.sendMessage(nostaffonline);
			 }
			 
		 
		 }else {
			 p.sendMessage(ChatColor.RED + "You don't have permission to check staff");
		 }
		 
		 
		 return true;
		 
	 }
	 
	// Returning false for console senders or other commands lets Bukkit show the command's usage.
	return false;
}
}
