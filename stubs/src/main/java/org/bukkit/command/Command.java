// Stand-in for the Bukkit API: a command from plugin.yml, run by its executor or else by its plugin.
package org.bukkit.command;

public class Command
{
	private final String name, usage;
	private final CommandExecutor plugin;
	private CommandExecutor executor;

	public Command(String name, String usage, CommandExecutor plugin)
	{
		this.name = name;
		this.usage = usage;
		this.plugin = plugin;
	}

	public String getName()
	{
		return name;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	// a false return sends the usage
	public boolean execute(CommandSender sender, String label, String[] args)
	{
		if((executor != null ? executor : plugin).onCommand(sender, this, label, args))
		{
			return true;
		}
		sender.sendMessage(usage.replace("<command>", label));
		return false;
	}
}
