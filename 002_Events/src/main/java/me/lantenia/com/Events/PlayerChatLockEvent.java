package me.lantenia.com.Events;

import me.lantenia.com.Commands.Chat;
import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatLockEvent implements Listener
{
    Main plugin;

    public PlayerChatLockEvent(Main passedplugin){
        plugin = passedplugin;
    }

    @EventHandler
    public void playerChatLockEvent(AsyncPlayerChatEvent e){
        Player p = e.getPlayer();
        String mcprefix = p.getDisplayName();
        mcprefix = plugin.getConfig().getString("MoreControlPrefix");

        if (Chat.chatLockState) {
            // Holders of the bypass permission keep chatting while the lock is on.
            if (p.hasPermission("morecontrol.lockbypass")) {
                return;
            } else {
                // Cancelling stops the message from reaching any recipient, and only the sender
                // gets the locked notice.
                e.setCancelled(true);
                p.sendMessage(ChatColor.cc(mcprefix + "&d Chat is currently locked."));
            }
        }
    }
}
