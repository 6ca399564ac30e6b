/*
 * Prints fixed help text for the three commands that share this executor: hellower lists the
 * commands, haliases lists short aliases, and hinfo shows name, author line and version. Each
 * branch only sends messages and returns true. No permission is checked, so any sender, console
 * included, gets the text.
 */
package me.sapply.Hellower;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HellowerCommandExecutor implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("hellower"))
		{
			// A § followed by a character is Minecraft's formatting code, so each line switches
			// colour partway through the text.
			sender.sendMessage("§b===Hellower commands===");
			sender.sendMessage("§d<......> §3is necessary for a command, §d(......) §3is optional");
			sender.sendMessage("§e/nightvision §3to enable nightvision");
			sender.sendMessage("§e/dayvision §3to disable nightvision");
			sender.sendMessage("§e/hellowreload §3 to reload the config");
			sender.sendMessage("§e/hellow §3for the hellow");
			sender.sendMessage("§e/hbroadcast (message) §3to broadcast a message");
			sender.sendMessage("§e/hellower §3to see this page");
			sender.sendMessage("§e/hheal (name) §3to heal people (or yourself)!");
			sender.sendMessage("§e/hfeed (name) §3to feed people (or yourself)");
			sender.sendMessage("§e/hexplode (player)§3 to explode a player!");
			sender.sendMessage("§e/getloc <name> §3to see the coordinates of a player");
			sender.sendMessage("§e/hscream (name) §3to scream at a player (he doesn't get a notice of this)");
			sender.sendMessage("§e/wp <name> <message> §3to whisper something to a player (just an alternative for /tell, with a better look)");
			sender.sendMessage("§e/haliases §3 to see all of the aliases for the hellower commands");
			sender.sendMessage("§e/pick §3 to get a superenchanted pickaxe");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("haliases"))
		{
			// These lines only describe aliases; this method neither creates nor resolves them, so
			// the list stays accurate only while it matches the command setup.
			sender.sendMessage("§b===Hellower aliases===");
			sender.sendMessage("§e/dv §3for§e /dayvision");
			sender.sendMessage("§e/nv §3for§e /nightvision");
			sender.sendMessage("§e/hr §3for§e /hellowreload");
			sender.sendMessage("§e/h §3for§e /hellow");
			sender.sendMessage("§e/hb §3for§e /hbroadcast");
			sender.sendMessage("§e/hh §3for§e /hheal");
			sender.sendMessage("§e/hf §3for§e /hfeed");
			sender.sendMessage("§e/hx §3for§e /hexplode");
			sender.sendMessage("§e/hs §3for§e /hscream");
			sender.sendMessage("§e/p §3for§e /pick");
			return true;
		}
		else if(cmd.getName().equalsIgnoreCase("hinfo"))
		{
			sender.sendMessage("§bhellower plugin info");
			sender.sendMessage("§eHellower Plugin, §bMade by: ExampleDev");
			sender.sendMessage("§1Version: v0.5");
			return true;
		}
		// Reached only when this executor is attached to a command other than the three names
		// above.
		return false;
	}

	/**
	 * The plugin argument is not stored; the executor holds no state.
	 */
	public HellowerCommandExecutor(HellowerMain hellowerMain) {
	}
}
