/*
 * Tracks which players are away, by name, in a static set that the move listener also reads, so
 * every executor instance and the listener see the same state. /afk adds the sender's name and
 * announces it to the whole server, and /back removes it and announces the return. Console senders
 * are refused for both commands.
 */
package me.sapply.Hellower;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AFKCommandExecutor implements CommandExecutor
{
	/**
	 * Static so that the separate instances registered for afk and back share one set; entries are
	 * the names returned by getName.
	 */
	public static HashSet<String> afkPlayers = new HashSet<String>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("afk"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage("§4The console cant be afk!");
				return true;
			}
			else
			{
				if(!afkPlayers.contains(sender.getName()))
				{
					afkPlayers.add(sender.getName());
					sender.sendMessage("§eYou are now afk!");
					Bukkit.broadcastMessage("§d" + sender.getName() + " " + "§bis now afk!");
					return true;
				}
				else if(afkPlayers.contains(sender.getName()))
				{
					sender.sendMessage("§4You are afk already! Use /back to get back!");
					return true;
				}
			}		
		}
		
		if(cmd.getName().equalsIgnoreCase("back"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage("§4The console cant be afk!");
				return true;
			}
			else if(!afkPlayers.contains(sender.getName()))
			{
				sender.sendMessage("§4You are not afk!");
			}
			else
			{
				afkPlayers.remove(sender.getName());
				sender.sendMessage("§eYou are back!");
				Bukkit.broadcastMessage("§d" + sender.getName() + " " + "§bis not longer afk!");
				return true;
			}
		}
		return false;
	}

	public AFKCommandExecutor(HellowerMain hellowerMain) {
	}
}
