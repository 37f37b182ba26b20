package me.lantenia.com.Events;

import me.lantenia.com.Commands.Chat;
import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatLockEvent implements Listener {
	Main plugin;
	public PlayerChatLockEvent(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	/**
	 * Runs for every chat message. While chat is locked, only holders of morecontrol.admin can
	 * speak, and holders of morecontrol.lockbypass too.
	 */
	@EventHandler
	public void playerChatLockEvent(AsyncPlayerChatEvent e)
	{
		Player p = e.getPlayer();
		String senderName = p.getDisplayName();
		String mcprefix = plugin.getConfig().getString("MoreControlPrefix");
		if(Chat.chatLockState == true && !p.hasPermission("morecontrol.admin") && !p.hasPermission("morecontrol.lockbypass"))
		{
			// Cancelling keeps the message from reaching anyone, and only the sender gets the
			// notice.
			e.setCancelled(true);
			p.sendMessage(ChatColor.cc(mcprefix + "&d Chat is currently locked."));
		}
	}

}
