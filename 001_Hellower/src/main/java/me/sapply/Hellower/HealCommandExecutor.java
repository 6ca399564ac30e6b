package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Commandexecutor for the heal command
public class HealCommandExecutor implements CommandExecutor
{	
	private HellowerMain plugin;
	
	//constructor
	public HealCommandExecutor(HellowerMain hellowerMain)
	{
		this.setPlugin(hellowerMain);
	}
	
	/**
	 * Same shape as the feed command. The permission check comes first, no arguments heals the
	 * sender, one name heals that online player, and two or more print usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("hheal")) //check command
		{
			if(!(sender.hasPermission("Hellow.heal")))
			{
				sender.sendMessage("§4You can't do this!");
				return true;
			}
			if(args.length == 0) // if no arguments are given
			{
				if(!(sender instanceof Player)) //if the one sending this command isn't a player
				{
					sender.sendMessage("You cant heal the console!");
					return true;
				}
				else //if the one sending the command is a player
				{
					Player p = (Player) sender;
					// Fire ticks are cleared too, so ongoing burning does not eat into the
					// restored health right away.
					p.setFireTicks(0);
					// 20.0 is the default full health of ten hearts. A player with a raised max
					// health ends up below full.
					p.setHealth(20.0);
					p.sendMessage("§bYou healed yourself!");
					return true;
				}
			}
			
			else if(args.length == 1)//if there is one argument (player)
			{
				if(Bukkit.getPlayerExact(args[0]) == null) //check if the player exists/is online
				{
					sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
					return true;
				}
				else //if the player exists and is online, heal him
				{
					// Each call looks the player up again by exact name.
					Bukkit.getServer().getPlayerExact(args[0]).setHealth(20.0);
					Bukkit.getServer().getPlayerExact(args[0]).setFireTicks(0);
					sender.sendMessage("§bYou healed " + args[0] + "!");
					Bukkit.getServer().getPlayerExact(args[0]).sendMessage("§bYou have been healed by " + sender.getName() + "!");
					return true;
				}
			}
			
			else if(args.length >= 2) //if too many arguments are specified
			{
				
					sender.sendMessage("§cToo many arguments! usage: /hheal (player) or /heal");
					return true;
				
			}
			
		}
		return false;
		
	}
	
	public HellowerMain getPlugin() {
		return plugin;
	}

	public void setPlugin(HellowerMain hellowerMain) {
		this.plugin = hellowerMain;
	}
	
}
