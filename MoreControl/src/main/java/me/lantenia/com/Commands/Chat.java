/*
 * Runs the /chat subcommands: clear floods every player's chat with blank lines, while lock and
 * unlock flip the static chatLockState that PlayerChatLockEvent reads to cancel messages. Each
 * subcommand checks its own permission, with lock and unlock sharing morecontrol.lockchat, and an
 * unknown subcommand gets no reply.
 */
package me.lantenia.com.Commands;

import me.lantenia.com.Main;
import me.lantenia.com.Utils.ChatColor;
import me.lantenia.com.Utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Chat implements CommandExecutor {
	Main plugin;
	public Chat(Main passedplugin)
	{
		this.plugin = passedplugin;
	}
	/**
	 * Static so the chat listener can read it without an instance; it starts false when the class
	 * loads and nothing here saves it.
	 */
	public static boolean chatLockState = false;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String senderName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();
		String mcprefix = plugin.getConfig().getString("MoreControlPrefix");
		if(cmd.getName().equalsIgnoreCase("chat"))
		{
			if(args.length == 0)
			{
				sender.sendMessage(ChatColor.cc(mcprefix+"&c /Chat <Clear|Lock|Unlock>"));
			}else
			{
				// The three subcommand tests are separate ifs rather than else-ifs, but at most
				// one can match a given first argument.
				if(args[0].equalsIgnoreCase("clear"))
				{
					if(sender.hasPermission("morecontrol.clearchat"))
					{
						// 200 blank broadcasts push older lines out of each client's visible chat
						// before the notice is sent.
						for(int i = 0; i < 200; i++)
						{
							Bukkit.broadcastMessage(" ");
						}
						Bukkit.broadcastMessage(ChatColor.cc(mcprefix+"&d Chat has been cleared by " + senderName));
					}else
					{
						sender.sendMessage(ChatColor.cc(mcprefix+Messages.noPerm));
					}
				}
				if(args[0].equalsIgnoreCase("lock"))
				{
					if(sender.hasPermission("morecontrol.lockchat"))
					{
						// Locking chat that is already locked only tells the sender, leaving the
						// state unchanged.
						if(chatLockState == false)
						{
							chatLockState = true;
							sender.sendMessage(ChatColor.cc(mcprefix+"&d Chat has been locked by " + senderName));
						}else
						{
							sender.sendMessage(ChatColor.cc(mcprefix+"&c Chat is already locked."));
						}
					}else
					{
						sender.sendMessage(ChatColor.cc(mcprefix+Messages.noPerm));
					}
				}
				if(args[0].equalsIgnoreCase("unlock"))
				{
					if(sender.hasPermission("morecontrol.lockchat"))
					{
						if(chatLockState == true)
						{
							chatLockState = false;
							sender.sendMessage(ChatColor.cc(mcprefix+"&d Chat has been unlocked by " + senderName));
						}else
						{
							sender.sendMessage(ChatColor.cc(mcprefix+"&c Chat is already unlocked."));
						}
					}else
					{
						sender.sendMessage(ChatColor.cc(mcprefix+Messages.noPerm));
					}
				}
			}
		}
		return false;
	}

}
