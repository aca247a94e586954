/*
 * Lists online players who hold the staff permission, either as chat lines or as a 54-slot chest
 * of player heads, depending on the gui.enable setting. onEnable registers both permissions and
 * the click listener and writes any missing config defaults. onCommand reloads the config on each
 * use and then either sends messages or calls openGUI. The click handler cancels clicks in any
 * inventory whose title matches the configured GUI title, so the heads cannot be taken.
 */
package me.bukkit.staff;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener
{	
	/**
	 * Read at construction; onCommand replaces it after each reload, so openGUI and the click
	 * handler see the latest values.
	 */
	FileConfiguration config = this.getConfig();

	/**
	 * Players with this node may run the staff command.
	 */
	public Permission check = new Permission("staffcheck.see");
	/**
	 * Players with this node are the ones listed as staff.
	 */
	public Permission staff = new Permission("staffcheck.staff");
	
	
	
	public void onEnable()
	{
    	this.getLogger().info("-------------------------------------------------");
    	this.getLogger().info("            Staff-Check 2.00 is running");
    	this.getLogger().info("-------------------------------------------------");
    	final PluginManager pm = this.getServer().getPluginManager();
		pm.addPermission(this.check);
		pm.addPermission(this.staff);
		
		
		pm.registerEvents(this, this);
		config.addDefault("gui.enable", false);
		config.addDefault("gui.title", "&cStaff online:");
		config.addDefault("gui.lore1", "&aTest Lore");
		config.addDefault("gui.lore2", "&aTest Lore2");
		config.addDefault("gui.lore3", "&aTest Lore3");
		config.addDefault("gui.no-staff.message", "&cNo Staff Online");
		config.addDefault("gui.no-staff.lore1", "&aTest Lore");
		config.addDefault("gui.no-staff.lore2", "&aTest Lore2");
		config.addDefault("gui.no-staff.lore3", "&aTest Lore3");
		config.addDefault("message", "&cStaff online:");
		config.addDefault("no-staff-message", "&cTheres no staff online right now.");
		// With copyDefaults on, saveConfig writes only the keys missing from config.yml and keeps
		// values already set there.
		config.options().copyDefaults(true);
		
		
		this.saveConfig();
	}
	public void onDisable()
	{
	// Reads the file from disk again before saving, so edits made to it while the server ran are
	// written back rather than replaced by the in-memory copy.
	this.reloadConfig();
	this.saveConfig();
	}
	
	public void openGUI(Player player) {
		String msg = ChatColor.translateAlternateColorCodes('&', config.getString("gui.title"));
		
		  Inventory inv = Bukkit.createInventory(null, 54, msg);
		  
	        // Starts at -1 because it is incremented before each slot is set: with three staff
	        // online the heads go to slots 0, 1 and 2 and count ends at 2.
	        int count = -1;

	        for (Player playerToAdd : Bukkit.getServer().getOnlinePlayers()) {
	            if (playerToAdd.hasPermission(staff)){
	                // The data value of the player skull type makes the item render as a player
	                // head rather than a skeleton skull.
	                ItemStack item = new ItemStack(Material.SKULL_ITEM,1, (byte)SkullType.PLAYER.ordinal());
	                ItemMeta itemMeta = item.getItemMeta();
	                itemMeta.setDisplayName(playerToAdd.getDisplayName());
	                String lore1 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.lore1")) ;
	                String lore2 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.lore2")) ;
	                String lore3 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.lore3")) ;
	                final List<String> lore = Arrays.asList(lore1, lore2, lore3);
	                itemMeta.setLore(lore);
	                item.setItemMeta(itemMeta);
	                // The meta is fetched again after the lore is stored so the owner is set on
	                // top of the name and lore.
	                SkullMeta meta = (SkullMeta) item.getItemMeta();
	                meta.setOwner(playerToAdd.getName());
	                item.setItemMeta(meta);
	                count++;
	                inv.setItem(count, item);

	            }
	        }


	        //No staff member was added to the GUI, so fill it with barriers
	        if (count == -1) {
	            // Covers every slot, 0 to 53, of the 54-slot inventory.
	            for (int i = 0; i <= 53; i++) {
	                ItemStack item = new ItemStack(Material.BARRIER);
	                String noStaff = ChatColor.translateAlternateColorCodes('&', config.getString("gui.no-staff.message"));
	                ItemMeta itemMeta = item.getItemMeta();
	                itemMeta.setDisplayName(noStaff);
	                String lore1 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.no-staff.lore1")) ;
	                String lore2 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.no-staff.lore2")) ;
	                String lore3 = ChatColor.translateAlternateColorCodes('&', config.getString("gui.no-staff.lore3")) ;
	                final List<String> lore = Arrays.asList(lore1, lore2, lore3);
	                itemMeta.setLore(lore);
	                item.setItemMeta(itemMeta);
	                inv.setItem(i, item);

	            }
	        }

	        //Opens the inventory
	        player.openInventory(inv);
	    }

	 
	 //Stops items from being moved in the staff GUI
	 @EventHandler
	 public void onPlayerInv(InventoryClickEvent e) {
		 
		 String msg = ChatColor.translateAlternateColorCodes('&', config.getString("gui.title"));
		 
	     // The inventory is never shown; it only supplies the title in the same form openGUI gives
	     // it for comparison.
	     Inventory inv = Bukkit.createInventory(null, 54, msg);

	        // Both sides get a RESET prefix and are compared ignoring case, so any inventory with
	        // the same title is blocked, not only ones opened by openGUI.
	        if ((ChatColor.RESET + e.getInventory().getName()).equalsIgnoreCase(ChatColor.RESET + inv.getName())) {
	            e.setCancelled(true);
	            return;
	            }
	        }
	
	
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args)
	 {
		if(cmd.getName().equalsIgnoreCase("staff"))
		 {
		if (!(sender instanceof Player))
			 {
			// Returning false for the console makes Bukkit show the command's usage text.
			return false;
			 }
		final Player p = (Player) sender;
		if (p.hasPermission(this.check))
			 {
			 int count = 0;
			 reloadConfig();
			 // After reloadConfig the plugin holds a new configuration object, so the field must
			 // be fetched again or it would keep the old values.
			 config = this.getConfig();
			 
			 
			 if (!config.getBoolean("gui.enable")) {
				 
				String message = ChatColor.translateAlternateColorCodes('&', config.getString("message"));
				String nostaffonline = ChatColor.translateAlternateColorCodes('&', config.getString("no-staff-message"));
				
				p.sendMessage(message);
				 for (final Player player : Bukkit.getServer().getOnlinePlayers())
				 {
					
					if (player.hasPermission(this.staff))
					{
						++count;
						p.sendMessage(ChatColor.GREEN + player.getDisplayName());
					}
				 }
			// count stays 0 only when no online player has the staff permission, so the fallback
			// message follows the header.
			if (count == 0)
			{
				p.sendMessage(nostaffonline);
			}
				
			return true;
			} else {
				
			
				this.openGUI(p);
			}
		 }
			else
			{
				p.sendMessage(ChatColor.RED + "You don't have permission to check staff");
			}
		// Reached after opening the GUI or denying permission; both count as handled.
		return true;
		}
		return false;
	  }
	}
