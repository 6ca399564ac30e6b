/*
 * Plays a ghast scream to a player: to the sender with no argument, or to a named online player
 * with one argument, with the confirmation going only to the sender. Each call picks one of two
 * scream sounds at random.
 */
package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MooCommandExecutor implements CommandExecutor
{

	public MooCommandExecutor(HellowerMain hellowerMain) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
	
		if(cmd.getName().equalsIgnoreCase("hscream"))
		{
			if(args.length == 0)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("You can't scream the console!");
					return true;
				}
				else
				{
					Player self = (Player) sender;
					// Math.random is below 1, so values of 0.51 and up (about 49 percent) play
					// GHAST_SCREAM and the rest play GHAST_SCREAM2; for example, 0.7 gives
					// GHAST_SCREAM.
					if(Math.random() >= 0.51)
					{
						self.playSound(self.getLocation(), Sound.GHAST_SCREAM, 10, 0);
						self.sendMessage("§bYou screamed to yourself!");
						return true;
					}
					
					self.playSound(self.getLocation(), Sound.GHAST_SCREAM2, 10, 0);
					self.sendMessage("§bYou screamed to yourself!");
					return true;
				}
			}
			
			else if(args.length == 1)
			{
				Player target = Bukkit.getPlayerExact(args[0]);
				
				if(target == null)
				{
					sender.sendMessage("§cthis player is not online");
					return true;
				}
				
				if(Math.random() >= 0.51)
				{
					// playSound on the target's own Player plays only for that client, so nobody
					// else nearby hears it.
					target.playSound(target.getLocation(), Sound.GHAST_SCREAM, 10, 0);
					sender.sendMessage("§bYou screamed to " + args[0] + "!");
					return true;
				}
				else
				{
					target.playSound(target.getLocation(), Sound.GHAST_SCREAM2, 10, 0);
					sender.sendMessage("§bYou screamed to " + args[0] + "!");
					return true;
				}
						
			}
		}
		
		return false;
	}
	
}
