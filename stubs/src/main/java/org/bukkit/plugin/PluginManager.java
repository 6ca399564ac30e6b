// Stand-in for the Bukkit API: registers listeners and hands events to their handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
			{
				handlers.add(Map.entry(listener, method));
			}
		}
	}

	// runs each handler whose parameter takes the event; an ignoreCancelled one is skipped once it is cancelled
	public void callEvent(PlayerEvent event)
	{
		for(Map.Entry<Listener, Method> handler : handlers)
		{
			Method method = handler.getValue();
			if(method.getParameterTypes()[0].isInstance(event) && !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled()))
			{
				try
				{
					method.invoke(handler.getKey(), event);
				}
				catch(IllegalAccessException | InvocationTargetException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
	}
}
