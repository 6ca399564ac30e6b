// Stand-in for the Bukkit API: enchantments with their highest normal level.
package org.bukkit.enchantments;

public enum Enchantment
{
	DURABILITY(3), DIG_SPEED(5), LOOT_BONUS_BLOCKS(3);

	private final int maxLevel;

	Enchantment(int maxLevel)
	{
		this.maxLevel = maxLevel;
	}

	public int getMaxLevel()
	{
		return maxLevel;
	}
}
