package me.sapply.Hellower;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//whisper command executor
public class WhisperCommandExecutor implements CommandExecutor
{

	public WhisperCommandExecutor(HellowerMain hellowerMain) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("wp"))	//check command
		{
			if(args.length == 0)	//if no arguments are given
			{
				sender.sendMessage("§cusage: /wp (player) (message)"); //show usage
				return true;	
			}
			else if(args.length == 1)	//if there is only one argument (player) is given
			{
				sender.sendMessage("§cusage: /wp (player) (message)");	//show usage
				return true;
			}
			else if (args.length >= 2)	//if there are two or more arguments is given
			{
				// Needs the full online name, ignoring case. A partial name counts as offline.
				Player target = Bukkit.getPlayerExact(args[0]); //setup target of whisper
				if(target == null)	//check if the target is online
				{
					sender.sendMessage("§cThis player is not online!"); //if not, let sender know that
					return true;
				}
				String message = "";
				// Starting at i = 2 skips the player name. For example, args {name, hi, there}
				// gives " hi there".
				for (int i = 2; i <= args.length; i++) 
	    		{
	    			message = message 
	    					  + " " +  args[i-1];
	    		}
				
				// The message already begins with a space from the join loop, so none is added
				// after the color code.
				target.sendMessage("§5[§a" + sender.getName() + "§6--> §ame§5]§3" + message); //send the message to the target
				sender.sendMessage("§3Message §5delivered to §a" + target.getName() + "!"); //send confirmation to the sender
				return true;
			}
		}
		return false;
	}

	
	
}
