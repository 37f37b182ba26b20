/*
 * Broadcasts a server-wide announcement for senders holding morecontrol.announce: the arguments
 * are joined, put into the configured AnnouncementFormat and sent with AnnouncePrefix in front.
 */
package me.lantenia.com.Commands;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Announce implements CommandExecutor {
	Main plugin;
	public Announce(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String senderName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();
		String prefix = plugin.getConfig().getString("AnnouncePrefix");
		String mcprefix = plugin.getConfig().getString("MoreControlPrefix");
		if(cmd.getName().equalsIgnoreCase("announce")) {
			if(sender.hasPermission("morecontrol.announce"))
			{
				// Permission is checked before the arguments, so a sender without it is refused
				// even when no message is given.
				if(args.length == 0)
				{
					sender.sendMessage(ChatColor.cc(mcprefix+"&c /Announce Message"));
				}else
				{
					int laengeArray = args.length;
					int indexArray = 0;
					String text = "";
					// Each argument is followed by one space, so ["Server", "restart"] becomes
					// "Server restart " with a trailing space.
					for(int i = 0; i < args.length; i++)
					{
						text = text + args[i] + " ";
					}
					String format = plugin.getConfig().getString("AnnouncementFormat").replace("%player%", senderName).replace("%message%", text);
					Bukkit.broadcastMessage(ChatColor.cc(prefix + " " + format));
				}
			}else
			{
				sender.sendMessage(ChatColor.cc(prefix+"&c No Permission."));
			}
		}
		// Always true, so Bukkit never shows the usage text from plugin.yml for this command.
		return true;
	}

}
