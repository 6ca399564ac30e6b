// Stand-in for the Bukkit API: the colour codes the plugins use.
package org.bukkit;

public enum ChatColor
{
	RED('c'), DARK_AQUA('3'), AQUA('b');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "§" + code;
	}
}
