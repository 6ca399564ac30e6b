/*
 * Handles /hexplode for senders holding Hellow.explode: with no argument a player blows themself
 * up, with one argument the named online player is blown up, each with a power 4 explosion at
 * their location, and more arguments get a usage reply. Each handled case returns true, so Bukkit
 * never adds the command's usage message; only a command of another name returns false.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Commandexecutor for the hexplode command
public class ExploderCommandExecutor implements CommandExecutor
{
	public ExploderCommandExecutor(HellowerMain hellowerMain) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("hexplode"))
		{
			if(!(sender.hasPermission("Hellow.explode")))
			{
				sender.sendMessage("§4You can't do this!");
				return true;
			}
			if(args.length == 0) // no arguments explodes the sender
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("You cant explode the console!");
					return true;
				}
				Player p = (Player) sender;
				p.getWorld().createExplosion(p.getLocation(), 4F);
				p.sendMessage("§bYou exploded yourself!");
				return true;
			}
			else if(args.length == 1)
			{
				// getPlayerExact wants the whole name, so part of a name, such as "Bo" for Bob,
				// finds nobody and gets the not-online reply.
				Player target = Bukkit.getPlayerExact(args[0]);
				if(target == null)
				{
					sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
					return true;
				}
				target.getWorld().createExplosion(target.getLocation(), 4F);
				sender.sendMessage("§bYou exploded " + args[0] + "!");
				return true;
			}
			else
			{
				sender.sendMessage("§cToo many arguments! usage: /hexplode (player) or /hx");
				return true;
			}
		}
		return false;
	}
}
