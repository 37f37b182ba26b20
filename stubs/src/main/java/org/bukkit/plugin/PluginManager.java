// Stand-in for the Bukkit API: registers listeners and calls their handlers for an event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Entry<Method, Listener>> handlers = new ArrayList<Entry<Method, Listener>>();
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(method.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(new SimpleEntry<Method, Listener>(method, listener));
			}
		}
	}
	/**
	 * Unlike Bukkit, which logs a handler's exception and goes on to the next handler, an
	 * exception here stops the event and reaches the caller.
	 */
	public void callEvent(Object event) throws Exception
	{
		for(Entry<Method, Listener> handler : handlers)
		{
			if(handler.getKey().getParameterTypes()[0].isInstance(event))
			{
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}
}
