/*
 * Answers /getloc <name> with an online player's block coordinates and world name; no permission
 * is checked, so any sender, the console included, may ask.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Commandexecutor for the getloc command
public class GetLocCommandExecutor implements CommandExecutor
{
	public GetLocCommandExecutor(HellowerMain hellowerMain) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("getloc"))
		{
			// No name, or more than one, both get the usage line.
			if(args.length != 1)
			{
				sender.sendMessage("§cusage: /getloc <name>");
				return true;
			}
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null)
			{
				sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
				return true;
			}
			Location loc = target.getLocation();
			// Block numbers are floored, so an x of -1.5 shows as -2, not -1.
			sender.sendMessage("§b" + target.getName() + " §3is at §ex: " + loc.getBlockX() + " y: " + loc.getBlockY() + " z: " + loc.getBlockZ() + " §3in world §e" + loc.getWorld().getName());
			return true;
		}
		return false;
	}
}
