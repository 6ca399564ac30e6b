/*
 * Handles /hfeed after the Hellow.feed permission check: with no argument it fills the sender's
 * own hunger; with one argument it fills the named online player's hunger and messages both sides;
 * with more arguments it prints usage.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommandExecutor implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("hfeed"))
		{
			if(!(sender.hasPermission("Hellow.feed")))
			{
				sender.sendMessage("§4You can't do this!");
				return true;
			}
			
			// The console can still feed others with one argument; only the self-feed path needs
			// the sender to be a Player.
			if(args.length == 0)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("You cant feed the console!");
					return true;
				}
				else
				{
					Player p = (Player) sender;
					// Setting exhaustion to 0 and food level to 20 leaves a full hunger bar with
					// no pending drain.
					p.setExhaustion(0);
					p.setFoodLevel(20);
					p.sendMessage("§bYou fed yourself!");
					return true;
				}
			}
			
			else if(args.length == 1)
			{
				// The name must match an online player exactly; otherwise the sender is told and
				// nothing changes.
				if(Bukkit.getPlayerExact(args[0]) == null)
				{
					sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
					return true;
				}
				else
				{
					Bukkit.getServer().getPlayerExact(args[0]).setFoodLevel(20);
					Bukkit.getServer().getPlayerExact(args[0]).setExhaustion(0);
					sender.sendMessage("§bYou fed " + args[0] + "!");
					Bukkit.getServer().getPlayerExact(args[0]).sendMessage("§bYou have been fed by " + sender.getName() + "!");
					return true;
				}
			}
			
			else if(args.length >= 2)
			{

					sender.sendMessage("§cToo many arguments! usage: /hfeed (player) or /feed");
					return true;

			}
		}
		return false;
	}

	public FeedCommandExecutor(HellowerMain hellowerMain) {
	}
}
