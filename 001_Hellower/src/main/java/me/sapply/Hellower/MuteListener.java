/*
 * Cancels chat from any player whose name is in MuteCommandExecutor's muted collection, and tells
 * that player they are muted.
 */
package me.sapply.Hellower;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener
{
	/**
	 * Events of this chat type may fire off the main server thread, so this lookup can run
	 * concurrently.
	 */
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e)
	{
		Player target = e.getPlayer();
		if(MuteCommandExecutor.muted.contains(target.getName()))
		{
			target.sendMessage("§4You have been muted! You cant say anything in the chat!");
			e.setCancelled(true);
		}
	}
}
