/*
 * Toggles whether a named online player is frozen by flipping that player's entry in
 * Main.frozenPlayer, which PlayerFreezeEvent reads on each move. Both sender and target are told;
 * no name gets a usage line, an unknown or offline name a not-found reply.
 */
package me.lantenia.com.Commands;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerFreeze implements CommandExecutor {
	Main plugin;
	public PlayerFreeze(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// target may be missing (no argument) or offline; handled by the checks below
		Player t = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		// Null when no target was found, but it is only read after the online check succeeds.
		String playerName = t != null ? t.getDisplayName() : null;
		String senderName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();
		String prefix = plugin.getConfig().getString("MoreControlPrefix");
		if(cmd.getName().equalsIgnoreCase("freeze"))
		{
			if(sender.hasPermission("morecontrol.freeze"))
			{
				if(args.length == 0)
				{
					sender.sendMessage(ChatColor.cc(prefix+"&c /Freeze <Online Player>"));
				}else
				{
					if(Bukkit.getServer().getOnlinePlayers().contains(t))
					{
						String playerFrozenState = Main.frozenPlayer.get(t.getUniqueId());
						// A player with no entry or "false" is frozen and one with "true" is
						// freed, so two calls on the same player go free, frozen, free.
						if(playerFrozenState == null || playerFrozenState == "false")
						{
							Main.frozenPlayer.put(t.getUniqueId(), "true");
							sender.sendMessage(ChatColor.cc(prefix+"&d You have froze "+playerName));
							t.sendMessage(ChatColor.cc(prefix + "&d You have been frozen by "+ senderName));
						}else if(playerFrozenState == "true")
						{
							// The entry is set to "false" rather than removed, so the map keeps
							// one entry per player frozen at least once.
							Main.frozenPlayer.put(t.getUniqueId(), "false");
							sender.sendMessage(ChatColor.cc(prefix+"&d You have unfroze "+playerName));
							t.sendMessage(ChatColor.cc(prefix + "&d You have been unfrozen by "+ senderName));
						}
					}else
					{
						sender.sendMessage(ChatColor.cc(prefix+"&c That player couldn't be found."));
					}
				}
			}else
			{
				sender.sendMessage(ChatColor.cc(prefix+"&c No Permission."));
			}
		}
		return false;

	}

}
