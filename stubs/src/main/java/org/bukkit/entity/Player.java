// Stand-in for the Bukkit API: a player, whose messages are printed on standard output.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	public final Set<String> permissions = new HashSet<String>();
	public Player(String name)
	{
		this.name = name;
	}
	public String getDisplayName()
	{
		return name;
	}
	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}
}
