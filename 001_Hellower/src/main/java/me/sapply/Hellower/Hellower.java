/*
 * Bukkit plugin that saves config defaults on enable and handles four commands by name: a
 * configured greeting to the sender, a config reload, a help list, and a server-wide broadcast of
 * the arguments with a configured prefix and color. Each handled command returns true.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Hellower  extends JavaPlugin{           
  public void onEnable(){
        this.getLogger().info("This is the startup message from the Hellower plugin, made by Examplecoder");
        // With copyDefaults on, saveConfig writes default values into the file for any keys it
        // lacks.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }
    public void onDisable(){
        this.getLogger().info("this is the shutdown message from the Hellower plugin, made by Examplecoder");
    }
     
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
          if (cmd.getName().equalsIgnoreCase("hellow")){
        		  // Each fallback applies only when its key is missing; prefix, color and message
        		  // are joined with spaces.
        		  sender.sendMessage(getConfig().getString("hellowerprefix", "§b[§eHellower§b]:§f") + getConfig().getString("HellowerMessageColor", "§f")+" " + getConfig().getString("HellowerMessage", "there is none!") + " ");
                  return true;
            }
            else if (cmd.getName().equalsIgnoreCase("Hellowreload")){
                  this.reloadConfig();
                  sender.sendMessage(ChatColor.DARK_AQUA + "Hellower config has been reloaded!");
                  return true;
            }
            else if (cmd.getName().equalsIgnoreCase("hellower")){
            	sender.sendMessage("§b===Hellower commands===");
              	sender.sendMessage("§e/hellowreload: to reload the config");
              	sender.sendMessage("§e/hellow for the hellow");
              	sender.sendMessage("§e/broadcast (message) to broadcast a message");
            	sender.sendMessage("§e/hellower to see this page");
            	return true;
              }
            else if (cmd.getName().equalsIgnoreCase("broadcast")){
            	if (args.length == 0){
            		sender.sendMessage("Usage: /broadcast (message)");
            		return true;
            	}
            	String message = "";
            	// i runs from 1 to length and reads args[i-1], so every argument gets a leading
            	// space: {"hi","all"} gives " hi all".
            	for (int i = 1; i <= args.length; i++){
            		message = message + " " + args[i-1];
            	}
            	Bukkit.broadcastMessage(this.getConfig().getString("broadcastprefix", "Set this in the config!") + " " + this.getConfig().getString("broadcastcolor", "§f") + message);
            	return true;
            }
            // Returning false makes Bukkit show the command's usage text.
            return false; 
       		
    }

}
