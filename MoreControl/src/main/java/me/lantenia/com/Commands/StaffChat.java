/*
 * Relays a staff-only chat line: when a sender holding morecontrol.staffchat runs sc, its
 * arguments are joined and sent, after StaffChatPrefix and the sender's display name, to each
 * online player holding that permission. Senders without it get a no-permission reply under
 * MoreControlPrefix instead.
 */
package me.lantenia.com.Commands;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat implements CommandExecutor {
	Main plugin;
	public StaffChat(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String senderName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();
		String prefix = plugin.getConfig().getString("StaffChatPrefix");
		String mcprefix = plugin.getConfig().getString("MoreControlPrefix");
		if(cmd.getName().equalsIgnoreCase("sc"))
		{
			if(sender.hasPermission("morecontrol.staffchat"))
			{
				int laengeArray = args.length;
				int indexArray = 0;
				String text = "";
				// Same joining rule as Announce. With no arguments the text is empty, but the line
				// is still sent.
				for(int i = 0; i < args.length; i++)
				{
					text = text + args[i] + " ";
				}
				// Holders of morecontrol.staffchat receive the line, the sender among them.
				for(Player target : Bukkit.getServer().getOnlinePlayers())
				{
					if(target.hasPermission("morecontrol.staffchat"))
					{
						// The typed text is joined in before ChatColor.cc is called, so it passes
						// through that method along with the prefix.
						target.sendMessage(ChatColor.cc(prefix+"&d " + senderName + "&d: &e" + text));
					}
				}
			}else
			{
				sender.sendMessage(ChatColor.cc(mcprefix+"&c No Permission."));
			}
		}
		// Returning false makes Bukkit also show the command's usage text from plugin.yml, if one
		// is set, even after a successful send.
		return false;
	}

}
