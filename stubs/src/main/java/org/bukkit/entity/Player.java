// Stand-in for the Bukkit API: a player, whose messages are printed on standard output and whose
// UUID comes from the name, so it stays the same when the player joins again.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	public final Set<String> permissions = new HashSet<String>();
	public Player(String name)
	{
		this.name = name;
	}
	public String getName()
	{
		return name;
	}
	public String getDisplayName()
	{
		return name;
	}
	public UUID getUniqueId()
	{
		return UUID.nameUUIDFromBytes(name.getBytes());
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
