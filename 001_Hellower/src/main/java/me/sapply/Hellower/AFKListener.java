/*
 * Freezes any player whose name is in the away set by resetting each move back to its starting
 * location, and tells them they can't move.
 */
package me.sapply.Hellower;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class AFKListener implements Listener
{
	@EventHandler(ignoreCancelled=true)
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		if(AFKCommandExecutor.afkPlayers.contains(p.getName()))
		{
			e.setTo(e.getFrom());
			p.sendMessage("§cYou are afk! You cant move!");
		}
	}
}
