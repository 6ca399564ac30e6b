// Stand-in for the Bukkit API: an item's display name and enchantments.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta
{
	private String displayName;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public ItemMeta(ItemMeta copy)
	{
		if(copy != null)
		{
			displayName = copy.displayName;
			enchants.putAll(copy.enchants);
		}
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	/**
	 * Gives the live, changeable map, whereas Bukkit returns an unmodifiable copy.
	 */
	public Map<Enchantment, Integer> getEnchants()
	{
		return enchants;
	}

	public String toString()
	{
		return "\"" + displayName + "\" " + enchants;
	}
}
