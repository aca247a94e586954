// Stand-in for the game server: enables the plug-in that plugin.yml names, hands it commands and runs a console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File pluginFolder;
	public final JavaPlugin plugin;
	private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final CommandSender console = new CommandSender("CONSOLE");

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

	public CommandSender getConsoleSender() {
		return console;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		players.add(player);
		return player;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(words[0]);
		if (command == null)
			return false;
		if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(((String) command.get("usage")).replace("<command>", words[0]));
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			CommandSender sender = server.console;
			if (words[0].equals("join"))
				sender = server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			else {
				for (Player player : server.players)
					if (player.getName().equals(words[0])) {
						sender = player;
						words = Arrays.copyOfRange(words, 1, words.length);
					}
				server.dispatchCommand(sender, String.join(" ", words));
			}
			for (String message : sender.messages)
				System.out.println("[" + sender.getName() + "] " + message);
			sender.messages.clear();
		}
		server.plugin.onDisable();
	}
}
