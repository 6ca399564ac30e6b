/*
 * Gives a sender who is a player a named diamond pickaxe with three enchantments; any argument
 * gets a usage line instead.
 */
package me.sapply.Hellower;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PickCommandExecutor implements CommandExecutor
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Compared ignoring case, so the command registered as pick matches.
		if(cmd.getName().equalsIgnoreCase("Pick"))
		{
			if(args.length == 0)
			{
					if(!(sender instanceof Player))
					{
						sender.sendMessage("You can only do this as player!");
						return true;
					}
					Player p = (Player) sender;
					ItemStack diapick = new ItemStack(Material.DIAMOND_PICKAXE);
					ItemMeta meta_diapick = diapick.getItemMeta();
					meta_diapick.setDisplayName("§bhigly enchanted pickaxe");
					diapick.setItemMeta(meta_diapick);
					// In Bukkit, DURABILITY is Unbreaking, DIG_SPEED is Efficiency and
					// LOOT_BONUS_BLOCKS is Fortune. addEnchantment rejects levels above each
					// enchantment's maximum, and these levels are within range.
					diapick.addEnchantment(Enchantment.DURABILITY, 3);
					diapick.addEnchantment(Enchantment.DIG_SPEED, 3);
					diapick.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 2);
					p.getInventory().addItem(diapick);
					return true;
			}
			
			else
			{
				sender.sendMessage("Usage: /pick");
				return true;
			}
		}
		return false;
	}

	public PickCommandExecutor(HellowerMain hellowerMain) {
	}

}
