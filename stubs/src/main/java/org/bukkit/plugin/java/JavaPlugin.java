// Stand-in for the Bukkit API: the base of a plugin's main class, which the stand-in server loads by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin implements CommandExecutor
{
	private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private ClassLoader loader;
	private String name;
	private File configFile;
	private FileConfiguration config;

	// creates the main class that plugin.yml names, with its commands and its data folder plugins/<name>/
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Server server, ClassLoader loader, File pluginsFolder) throws Exception
	{
		Map<String, Object> description = FileConfiguration.read(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.loader = loader;
		plugin.name = (String) description.get("name");
		plugin.configFile = new File(new File(pluginsFolder, plugin.name), "config.yml");
		((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, values) ->
		{
			values = values == null ? Map.of() : values;
			Command command = new Command(name, (String) values.getOrDefault("usage", "/" + name), plugin);
			plugin.commands.put(name.toLowerCase(), command);
			for(Object alias : (List<?>) values.getOrDefault("aliases", List.of()))
			{
				plugin.commands.put(alias.toString().toLowerCase(), command);
			}
		});
		loaded.put(plugin.getClass(), plugin);
		return plugin;
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
	{
		// A class that was never loaded gives null here, whereas Bukkit throws.
		return clazz.cast(loaded.get(clazz));
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}

	public Logger getLogger()
	{
		// This is a plain JDK logger named after the plugin; Bukkit's plugin logger also puts the
		// plugin's name before each message.
		return Logger.getLogger(name);
	}

	public Server getServer()
	{
		return server;
	}

	// by name or alias; null for one that plugin.yml lacks
	public Command getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			reloadConfig();
		}
		return config;
	}

	// rereads the file, with the jar's config.yml as its defaults
	public void reloadConfig()
	{
		try
		{
			config = new FileConfiguration(FileConfiguration.read(configFile.exists() ? new FileInputStream(configFile) : null),
					FileConfiguration.read(loader.getResourceAsStream("config.yml")));
		}
		catch(IOException e)
		{
			// Bukkit logs a failed read and goes on, but this stub throws.
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig()
	{
		try
		{
			getConfig().save(configFile);
		}
		catch(IOException e)
		{
			getLogger().log(Level.SEVERE, "Could not save " + configFile, e);
		}
	}
}
