// Stand-in for the Bukkit API: an item; its name and enchantments live in its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private ItemMeta meta = new ItemMeta(null);

	public ItemStack(Material type)
	{
		this.type = type;
	}

	// a copy: changes count once set back with setItemMeta
	public ItemMeta getItemMeta()
	{
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = new ItemMeta(meta);
	}

	public void addEnchantment(Enchantment enchantment, int level)
	{
		if(level < 1 || level > enchantment.getMaxLevel())
		{
			throw new IllegalArgumentException(enchantment + " has no level " + level);
		}
		meta.getEnchants().put(enchantment, level);
	}

	public String toString()
	{
		return type + " " + meta;
	}
}
