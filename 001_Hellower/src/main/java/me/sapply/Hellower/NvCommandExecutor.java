/*
 * Toggles a night vision effect on the sending player: nightvision adds it unless it is already
 * present, and dayvision removes it if it is present. Console senders are refused, and any
 * argument produces a usage message instead of changing effects.
 */
package me.sapply.Hellower;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

//NvCommandExecutor
public class NvCommandExecutor implements CommandExecutor
{

	public NvCommandExecutor(HellowerMain hellowerMain) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("nightvision"))
		{
			// With no arguments, night vision is added for Integer.MAX_VALUE ticks at amplifier 1
			// (level II). If the player already has it, the existing effect is left alone and only
			// a notice is sent.
			if(args.length == 0)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou cant give the console §dnightvision!");
					return true;
				}
				
				else if(((Player) sender).hasPotionEffect(PotionEffectType.NIGHT_VISION))
				{
					sender.sendMessage("§eYou already have §dnightvision §eenabled!");
					return true;
				}
				
				else
				{
					((Player) sender).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 1));
					sender.sendMessage("§dNightvision§e is now enabled!");
					return true;
				}
			}
			
			else if(args.length >= 1)
			{
				// The console check still comes first here, so the console sees the console
				// message rather than the usage text.
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou cant give the console §dnightvision!");
					return true;
				}

				sender.sendMessage("§cToo many arguments, usage:§d /n(ight)v(ision)");
				return true;
			}
		}

		if(cmd.getName().equalsIgnoreCase("dayvision"))
		{
			// The effect is removed only when it is present, so the two messages tell the sender
			// which case applied.
			if(args.length == 0)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou cant have§d nightvision§c as console, so you wont be able to disable it!");
					return true;
				}
				else if(((Player) sender).hasPotionEffect(PotionEffectType.NIGHT_VISION))
				{
					((Player) sender).removePotionEffect(PotionEffectType.NIGHT_VISION);
					sender.sendMessage("§dNightvision§e is now disabled!");
					return true;
				}
				else
				{
					sender.sendMessage("§cYou dont have §dnightvision§c enabled!");
					return true;
				}
			}
			else if(args.length >= 1)
			{
				if(!(sender instanceof Player))
				{
					sender.sendMessage("§cYou cant give the console §dnightvision§e, so no need to disable it!");
					return true;
				}
				else
				{

					sender.sendMessage("§cToo enough arguments, usage: §d/d(ight)v(ision)");
					return true;
				}
			}
		}
		return false;
	}

}
