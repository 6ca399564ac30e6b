// Stand-in for the Bukkit API: an online player, whose messages and sounds the stand-in server prints.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * A class with a public constructor, where Bukkit's Player is an interface the server implements.
 */
public class Player implements CommandSender
{
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private boolean op;
	private double health = 20;
	private int foodLevel = 20, fireTicks;
	private float exhaustion;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	// what the player has received
	public List<String> getMessages()
	{
		return messages;
	}

	// no permission is declared, so every one belongs to ops
	public boolean hasPermission(String permission)
	{
		return op;
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	public double getHealth()
	{
		return health;
	}

	/**
	 * Any value is kept, where Bukkit throws IllegalArgumentException for health below zero or
	 * above the maximum.
	 */
	public void setHealth(double health)
	{
		this.health = health;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public float getExhaustion()
	{
		return exhaustion;
	}

	public void setExhaustion(float exhaustion)
	{
		this.exhaustion = exhaustion;
	}

	public int getFireTicks()
	{
		return fireTicks;
	}

	public void setFireTicks(int fireTicks)
	{
		this.fireTicks = fireTicks;
	}

	public boolean hasPotionEffect(PotionEffectType type)
	{
		return effects.containsKey(type);
	}

	public boolean addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		Bukkit.getServer().print(name + " hears " + sound + " at " + location);
	}

	public Location getLocation()
	{
		return location;
	}

	/**
	 * Moves at once and always returns true, unlike Bukkit, which first fires a
	 * PlayerTeleportEvent.
	 */
	public boolean teleport(Location location)
	{
		this.location = location;
		return true;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public String toString()
	{
		return name + ": health " + health + ", food " + foodLevel + ", exhaustion " + exhaustion + ", fire ticks " + fireTicks
				+ ", effects " + effects.values() + ", items " + inventory + ", at " + location;
	}
}
