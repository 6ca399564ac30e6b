/*
 * Plugin entry point: on enable it writes the default config, registers the AFK and mute
 * listeners, and attaches an executor to each command it names, with a new executor object per
 * command. Commands given no executor fall back to this class's onCommand, which is Bukkit's
 * default. That method handles hellowreload, hellow and hbroadcast by reloading the config,
 * printing the configured greeting, or broadcasting the arguments with a configured prefix. The
 * static getMyConfig gives the same configuration to code that holds no plugin reference.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class HellowerMain extends JavaPlugin
{
	
	public void onEnable()
	{
		//once the plugin is enabled
		this.getLogger().info("This is the startup message from the Hellower plugin, made by ExampleDev"); // startup message
		// Copying defaults and then saving writes any keys missing from the config file, using the
		// defaults bundled with the plugin, before anything reads them.
		this.getConfig().options().copyDefaults(true); //copy defaults from config
		saveConfig(); //save config
		AFKCommandExecutor(this.getConfig()); //does nothing
		this.getServer().getPluginManager().registerEvents(new AFKListener(), this); //register event listeners
		this.getServer().getPluginManager().registerEvents(new MuteListener(), this);
		this.getCommand("hheal").setExecutor(new HealCommandExecutor(this)); //register command executors
		this.getCommand("mute").setExecutor(new MuteCommandExecutor(this));
		this.getCommand("unmute").setExecutor(new MuteCommandExecutor(this));
		// afk and back get separate instances; this works because their state lives in a static
		// set.
		this.getCommand("afk").setExecutor(new AFKCommandExecutor(this));
		this.getCommand("back").setExecutor(new AFKCommandExecutor(this));
		this.getCommand("hfeed").setExecutor(new FeedCommandExecutor(this));
		this.getCommand("getloc").setExecutor(new GetLocCommandExecutor(this));
		this.getCommand("hexplode").setExecutor(new ExploderCommandExecutor(this));
		this.getCommand("hellower").setExecutor(new HellowerCommandExecutor(this));
		this.getCommand("hinfo").setExecutor(new HellowerCommandExecutor(this));
		this.getCommand("haliases").setExecutor(new HellowerCommandExecutor(this));
		this.getCommand("hscream").setExecutor(new MooCommandExecutor(this));
		this.getCommand("wp").setExecutor(new WhisperCommandExecutor(null));
		this.getCommand("pick").setExecutor(new PickCommandExecutor(this));
		this.getCommand("nightvision").setExecutor(new NvCommandExecutor(this));
		this.getCommand("dayvision").setExecutor(new NvCommandExecutor(this));
	}
	private void AFKCommandExecutor(FileConfiguration config) {
	}
	public void onDisable()
	{
		this.getLogger().info("this is the shutdown message from the Hellower plugin, made by ExampleDev"); //shutdown message
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
	    	// Re-reads the file from disk so that later getConfig calls see edited values; no
	    	// permission is checked here.
	    	if(cmd.getName().equalsIgnoreCase("hellowreload")) //hellowreload
	    		{
	    		
	    		this.reloadConfig(); //reload config
	    		
	    		sender.sendMessage("§bHellower config has been reloaded!");// send message
	    		return true;                                               // return true;
	    		
	    		}
	    	
	    	
	    	// Each getString falls back to its given default when the key is missing, so a config
	    	// without these keys still yields a message.
	    	if(cmd.getName().equalsIgnoreCase("hellow")) //write the default hellower message
	    	{
	    		
	    		//prefix, message color and message from the config, with defaults
	    		sender.sendMessage(getConfig().getString("hellowerprefix", "§b[§eHellower§b]:§f") + getConfig().getString("HellowerMessageColor", "§f") + " " + getConfig().getString("HellowerMessage", "there is none!") + " ");
    		    return true;
	    	
	    	}
	    	
	    	if(cmd.getName().equalsIgnoreCase("hbroadcast")) //hbroadcast
	    	{
	    	                                                                   
	    	if(!(sender.hasPermission("Hellow.broadcast")))
	    	{
	    		sender.sendMessage("§4You can't do this!");
	    		return true;
	    	}
	    		
	    	if(args.length == 0)
	    	{
	    		sender.sendMessage("Usage: /hbroadcast (message)");
	    		return true;
	    		
	    	}
	    		String message = "";
	    		// Joins every argument with a leading space each; for example, the args hi and all
	    		// give " hi all". i runs from 1 to length and reads args[i-1].
	    		for (int i = 1; i <= args.length; i++) 
	    		{
	    			message = message 
	    					  + " " +  args[i-1];
	    		}
	    		//broadcast prefix and color from the config, followed by what the user wants to say
	    		Bukkit.broadcastMessage(getConfig().getString("broadcastprefix", "Set this in the config!") + " " + getConfig().getString("broadcastcolor", "§f") + message);
	    		return true;
	    		
	    	}
	    	
	return false;
	
	}

	/**
	 * Gives static access to the configuration of the loaded plugin instance, found by its class.
	 */
	public static MemorySection getMyConfig()
	{
		return getPlugin(HellowerMain.class).getConfig();
				
	}

}
