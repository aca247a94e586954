// Stand-in for Bukkit's server: enables the plug-in that plugin.yml names and runs a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File pluginFolder;
	public final JavaPlugin plugin;
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();

	public Server(File folder) throws Exception {
		pluginFolder = new File(folder, "plugins/" + description.get("name"));
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(words[0]);
		// Returns nothing and silently drops an unknown command, whereas Bukkit's dispatchCommand
		// returns a boolean that is false for an unknown command.
		if (command != null && !plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
	}

	/**
	 * Console harness with no Bukkit counterpart. A line is "join name perms...", "click name", or
	 * a command; a command prefixed by a joined player's name runs as that player.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			boolean click = words[0].equals("click");
			CommandSender sender = new CommandSender("CONSOLE");
			for (Player player : server.players)
				if (player.getName().equals(words[click ? 1 : 0]))
					sender = player;
			Inventory open = sender instanceof Player ? ((Player) sender).getOpenInventory() : null;
			if (words[0].equals("join"))
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			else if (click) {
				InventoryClickEvent event = new InventoryClickEvent(open);
				server.pluginManager.callEvent(event);
				sender.sendMessage("click cancelled: " + event.cancelled);
			} else
				server.dispatchCommand(sender, String.join(" ", Arrays.copyOfRange(words, open != null ? 1 : 0, words.length)));
			if (open != null && open != ((Player) sender).getOpenInventory()) {
				open = ((Player) sender).getOpenInventory();
				sender.sendMessage("opened " + open.getName());
				for (int slot = 0; slot < open.items.length; slot++)
					if (open.items[slot] != null)
						sender.sendMessage("slot " + slot + ": " + open.items[slot]);
			}
			for (String message : sender.messages)
				System.out.println("[" + sender.getName() + "] " + message);
			sender.messages.clear();
		}
		server.plugin.onDisable();
	}
}
