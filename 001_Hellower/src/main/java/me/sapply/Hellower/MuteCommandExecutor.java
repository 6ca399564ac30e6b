/*
 * Serves /mute and /unmute together: after the Hellow.mute permission, a single argument and an
 * online target are checked, the target's name goes into or out of the shared static muted set. A
 * false result from add or remove gives the sender a "muted already" or "not muted" reply and
 * tells the target nothing.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//Commandexecutor for the mute and unmute commands
public class MuteCommandExecutor implements CommandExecutor
{
	// one set for the /mute and /unmute executors, read by MuteListener
	public static Muted muted = new Muted();

	public MuteCommandExecutor(HellowerMain hellowerMain) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("mute") || cmd.getName().equalsIgnoreCase("unmute"))
		{
			if(!(sender.hasPermission("Hellow.mute")))
			{
				sender.sendMessage("§4You can't do this!");
				return true;
			}
			if(args.length != 1)
			{
				sender.sendMessage("§cusage: /" + cmd.getName() + " <player>");
				return true;
			}
			Player target = Bukkit.getPlayerExact(args[0]);
			if(target == null)
			{
				sender.sendMessage(ChatColor.RED + args[0] + " " + "is not online!");
				return true;
			}
			if(cmd.getName().equalsIgnoreCase("mute"))
			{
				// The key is the player's own name, not the typed text, so "/mute bob" and a later
				// "/unmute Bob" act on one entry.
				if(!muted.add(target.getName()))
				{
					sender.sendMessage("§c" + target.getName() + " is muted already!");
					return true;
				}
				sender.sendMessage("§bYou muted " + target.getName() + "!");
				target.sendMessage("§4You have been muted by " + sender.getName() + "!");
				return true;
			}
			// Only /unmute gets here, since every /mute path returned above.
			if(!muted.remove(target.getName()))
			{
				sender.sendMessage("§c" + target.getName() + " is not muted!");
				return true;
			}
			sender.sendMessage("§bYou unmuted " + target.getName() + "!");
			target.sendMessage("§bYou have been unmuted by " + sender.getName() + "!");
			return true;
		}
		return false;
	}
}
