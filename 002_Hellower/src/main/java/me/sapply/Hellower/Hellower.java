/*
 * Adds the chat commands hellow, hellowreload, hellower, broadcast, heal and feed to a Bukkit
 * server plugin. On enable it writes the default config values into the config file. One onCommand
 * method picks a branch by the command name, case-insensitively. The hellow and broadcast branches
 * build their text from config strings, with built-in fallbacks, so a reload changes their output
 * without a restart.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Hellower extends JavaPlugin{
	public void onEnable(){
		this.getLogger().info("This is the startup message from the Hellower plugin, made by Pixelsmith");
		// copyDefaults makes the save below write any missing default keys into the config file,
		// so admins get a complete file to edit.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	public void onDisable(){
		this.getLogger().info("this is the shutdown message from the Hellower plugin, made by Pixelsmith");
	}	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// This is null for the console or a command block, which the heal and feed branches check
		// before using it.
		Player player = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("hellow")) { 
			// Each getString falls back to its second argument when the key is absent from the
			// config.
			sender.sendMessage(getConfig().getString("hellowerprefix", "§b[§eHellower§b]:§f") + getConfig().getString("HellowerMessageColor", "§f") + " " + getConfig().getString("HellowerMessage", "there is none!") +" ");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("Hellowreload")){
			// Rereads the file from disk, so later getString calls see edits made while the server
			// runs.
			this.reloadConfig();
			sender.sendMessage(ChatColor.DARK_AQUA + "Hellower config has been reloaded!");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("hellower")){
			sender.sendMessage("§b===Hellower commands===");
			sender.sendMessage("§d<......> is necessary for a command, (......) is optional");
			sender.sendMessage("§e/hellowreload: to reload the config");
			sender.sendMessage("§e/hellow for the hellow");
			sender.sendMessage("§e/broadcast (message) to broadcast a message");
			sender.sendMessage("§e/hellower to see this page");
			sender.sendMessage("§e/heal (name) to heal people (or yourself) §c(dont run this with the console, you will only get an error for this, I am fixing it!");
			sender.sendMessage("§e/feed (name) to feed people (or yourself) §c(dont run this with the console, you will only get an error for this, I am fixing it!");
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("broadcast")){
			if (args.length == 0){
				sender.sendMessage("Usage: /broadcast (message)");
				return true;
			}
			String message = "";
			// Each word is prefixed with a space, so args ["hi","all"] give " hi all", and the
			// leading space ends up after the colour code.
			for (int i = 1; i <= args.length; i++) {
				message = message + " " + args[i - 1];
			}
			Bukkit.broadcastMessage(getConfig().getString("broadcastprefix", "Set this in the config!") + " " + getConfig().getString("broadcastcolor", "§f") + message);
			return true;
		}
		else if (cmd.getName().equalsIgnoreCase("heal")){
			if (args.length == 0){
				if (player == null){
					sender.sendMessage("§cYou cant heal the console!");
					return true;
				}
				// The three argument cases, 0, 1 and 2 or more, cover every length, so each heal
				// or feed call returns true inside its branch.
				player.setHealth(20);
				player.setFireTicks(0);
				player.sendMessage("§bYou healed yourself!");
				return true;
			}
			else if (args.length >= 2){  //check for invalid usage. You are only allowed to heal yourself or others.
				sender.sendMessage("§cToo many arguments! usage: /heal (player) or /heal");
				return true;
			}
			else if (args.length == 1){ //this is usage to heal others.
				// getPlayerExact matches the whole name and looks the player up again on each call
				// below.
				if(Bukkit.getPlayerExact(args[0]) != null) { //checks if the player is online.
				getServer().getPlayerExact(args[0]).setHealth(20);
				getServer().getPlayerExact(args[0]).setFireTicks(0);
				getServer().getPlayerExact(args[0]).sendMessage(ChatColor.AQUA + "You have been healed by" + " " + sender.getName() + "!");
				sender.sendMessage(ChatColor.AQUA + "You healed" + " " + args[0] + "!");
				return true;
				}
				else{
					sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
					return true;
				}
			}
		}
		else if (cmd.getName().equalsIgnoreCase("feed")){
			if (args.length == 0){
				if (player == null){
					sender.sendMessage("§cYou cant feed the console!");
					return true;
				}
				// Exhaustion is cleared before food is set to 20.
				player.setExhaustion(0);
				player.setFoodLevel(20);
				player.sendMessage("§bYou fed yourself!");
				return true;
			}
			else if (args.length >= 2){  //check for invalid usage. You are only allowed to feed yourself or others.
				sender.sendMessage("§cToo many arguments! usage: /feed (player) or /feed");
				return true;
			}
			else if (args.length == 1){   //this is usage to feed others.
				if(Bukkit.getPlayerExact(args[0]) != null) {  // checks if the player is online.
				getServer().getPlayerExact(args[0]).setFoodLevel(20);
				getServer().getPlayerExact(args[0]).setExhaustion(0);
				getServer().getPlayerExact(args[0]).sendMessage(ChatColor.AQUA + "You have been fed by" + " " + sender.getName() + "!");
				sender.sendMessage(ChatColor.AQUA + "You fed" + " " + args[0] + "!");
				return true;
				}
				else{
					sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
					return true;
				}
			}
		}	
	// Reached only when no command name matches; Bukkit then shows the usage text from plugin.yml.
	return false;
	}
}
