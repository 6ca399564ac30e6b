// Stand-in for the Bukkit API's Server and for a Minecraft server: it loads plugins by their plugin.yml,
// keeps the online players, runs command lines and events, and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts also as the console sender, whereas in Bukkit the Server is no CommandSender and the
 * console comes from getConsoleSender.
 */
public class Server implements CommandSender
{
	private final File pluginsFolder;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");
	// every line the console has shown
	public final List<String> output = new ArrayList<>();

	public Server(File pluginsFolder)
	{
		this.pluginsFolder = pluginsFolder;
		// Overwrites the static server on each construction, so every test can build its own;
		// Bukkit's setServer throws once a server is set.
		Bukkit.server = this;
	}

	public static void main(String[] jars) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		Server server = new Server(new File("plugins"));
		for(String jar : jars)
		{
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = in.readLine()) != null && !line.trim().equals("stop"))
		{
			try
			{
				server.handle(line);
			}
			catch(RuntimeException e)
			{
				server.print("Could not run " + line + ": " + e);
			}
		}
		server.stop();
	}

	public void load(ClassLoader loader) throws Exception
	{
		JavaPlugin plugin = JavaPlugin.load(this, loader, pluginsFolder);
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void stop()
	{
		plugins.forEach(JavaPlugin::onDisable);
	}

	// one console line
	public void handle(String line)
	{
		String[] words = line.trim().split("\\s+", 3);
		if(words[0].startsWith("/"))
		{
			dispatch(this, line.trim().substring(1));
			return;
		}
		if(words.length < 2)
		{
			print("Unknown console line: " + line);
			return;
		}
		if(words[0].equals("join"))
		{
			players.put(words[1].toLowerCase(), new Player(words[1], new Location(world, 0.5, 64, 0.5)));
			print(words[1] + " joined the game");
			return;
		}
		boolean command = words[1].startsWith("/");
		String name = words[command ? 0 : 1];
		Player player = getPlayerExact(name);
		if(player == null)
		{
			print(name + " is not online");
		}
		else if(command)
		{
			dispatch(player, line.trim().split("\\s+", 2)[1].substring(1));
		}
		else if(words[0].equals("op"))
		{
			player.setOp(true);
			print(player.getName() + " is now an op");
		}
		else if(words[0].equals("hurt"))
		{
			player.setHealth(Math.max(0, player.getHealth() - 10));
			player.setFoodLevel(Math.max(0, player.getFoodLevel() - 10));
			player.setFireTicks(100);
			print(player.toString());
		}
		else if(words[0].equals("show"))
		{
			print(player.toString());
		}
		else if(words[0].equals("move") && words.length == 3)
		{
			String[] place = words[2].split("\\s+");
			PlayerMoveEvent event = new PlayerMoveEvent(player, player.getLocation(), new Location(world, Double.parseDouble(place[0]), Double.parseDouble(place[1]), Double.parseDouble(place[2])));
			pluginManager.callEvent(event);
			if(!event.isCancelled())
			{
				player.teleport(event.getTo());
			}
			print(player.getName() + " is at " + player.getLocation());
		}
		else if(words[0].equals("chat") && words.length == 3)
		{
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, words[2]);
			pluginManager.callEvent(event);
			if(!event.isCancelled())
			{
				broadcastMessage("<" + player.getName() + "> " + event.getMessage());
			}
		}
		else
		{
			print("Unknown console line: " + line);
		}
	}

	// a command line without its slash: the first plugin with that name or alias runs it
	public boolean dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.trim().split("\\s+");
		for(JavaPlugin plugin : plugins)
		{
			Command command = plugin.getCommand(words[0]);
			if(command != null)
			{
				try
				{
					return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
				catch(RuntimeException e)
				{
					e.printStackTrace();
					sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
					return false;
				}
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	public void print(String line)
	{
		output.add(line);
		System.out.println(line);
	}

	public void sendMessage(String message)
	{
		print(message);
	}

	/**
	 * Gives CONSOLE, where Bukkit's Server.getName gives the server software's name.
	 */
	public String getName()
	{
		return "CONSOLE";
	}

	public boolean hasPermission(String permission)
	{
		return true;
	}

	/**
	 * Returns nothing and reaches every online player, where Bukkit's returns the count of
	 * receivers and sends only to holders of the user broadcast permission.
	 */
	public void broadcastMessage(String message)
	{
		players.values().forEach(player -> player.sendMessage(message));
		sendMessage(message);
	}

	// whole name, case ignored; null when not online
	public Player getPlayerExact(String name)
	{
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
