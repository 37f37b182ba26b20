/*
 * Replaces the join broadcast with the configured JoinMessage, with %player% set to the display
 * name and colour codes applied, or suppresses it when ShowJoinMessage is false.
 */
package me.lantenia.com.Events;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	Main plugin;
	public PlayerJoin(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	@EventHandler
	public void playerJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		String senderName = p.getDisplayName();
		Boolean joinMessageState = plugin.getConfig().getBoolean("ShowJoinMessage");
		if(joinMessageState == true)
		{
			String joinMessage = plugin.getConfig().getString("JoinMessage").replace("%player%", p.getDisplayName());
			e.setJoinMessage(ChatColor.cc(joinMessage));
		}else if(joinMessageState == false)
		{
			// A null join message makes Bukkit send no join announcement at all.
			e.setJoinMessage(null);
		}
	}
}
