// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit
{
	static Server server;
	public static Server getServer()
	{
		return server;
	}
	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}
	public static void broadcastMessage(String message)
	{
		server.broadcastMessage(message);
	}
}
