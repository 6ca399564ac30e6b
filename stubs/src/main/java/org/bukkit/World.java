// Stand-in for the Bukkit API: a world, whose explosions the stand-in server prints.
package org.bukkit;

public class World
{
	private final String name;

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean createExplosion(Location location, float power)
	{
		Bukkit.getServer().print("Explosion of power " + power + " at " + location);
		return true;
	}
}
