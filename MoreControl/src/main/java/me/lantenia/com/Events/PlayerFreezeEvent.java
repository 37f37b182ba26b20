/*
 * Cancels every move of a player whose Main.frozenPlayer entry is "true", telling them each time,
 * so a frozen player gets the message on every attempted move.
 */
package me.lantenia.com.Events;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerFreezeEvent implements Listener {
	Main plugin;
	public PlayerFreezeEvent(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	@EventHandler
	public void playerFreezeEvent(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		String senderName = p.getDisplayName();
		String prefix = plugin.getConfig().getString("MoreControlPrefix");
		String playerFrozenState = Main.frozenPlayer.get(p.getUniqueId());
		// == compares references; it matches because PlayerFreeze stores the interned literal
		// "true".
		if(playerFrozenState == "true")
		{
			e.setCancelled(true);
			p.sendMessage(ChatColor.cc(prefix + "&d You are frozen, and cannot move."));
		}
	}

}
