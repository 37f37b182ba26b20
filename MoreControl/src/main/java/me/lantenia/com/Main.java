/*
 * Plugin entry point: on enable it prepares the config, binds the chat, sc, announce and freeze
 * commands to their executors and registers the join, freeze and chat-lock listeners, each handed
 * this plugin so they can read the config.
 */
package me.lantenia.com;

import java.util.HashMap;
import java.util.UUID;

import me.lantenia.com.Commands.Announce;
import me.lantenia.com.Commands.Chat;
import me.lantenia.com.Commands.PlayerFreeze;
import me.lantenia.com.Commands.StaffChat;
import me.lantenia.com.Events.PlayerChatLockEvent;
import me.lantenia.com.Events.PlayerFreezeEvent;
import me.lantenia.com.Events.PlayerJoin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Shared freeze state keyed by player UUID: "true" means frozen, while "false" or no entry means
	 * free to move.
	 */
	public static HashMap<UUID, String> frozenPlayer = new HashMap<UUID, String>();
	public void onEnable()
	{
		System.out.println("MoreControl>> Initializing MoreControl By ExampleDev");
		// Fills keys missing from config.yml with the bundled defaults, and saveDefaultConfig then
		// writes config.yml only when it does not exist yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		getCommand("chat").setExecutor(new Chat(this));
		getCommand("sc").setExecutor(new StaffChat(this));
		getCommand("announce").setExecutor(new Announce(this));
		getCommand("freeze").setExecutor(new PlayerFreeze(this));
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerFreezeEvent(this), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerChatLockEvent(this), this);
	}
}
