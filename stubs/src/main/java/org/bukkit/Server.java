// Stand-in for a Minecraft server: loads plug-ins and acts for players from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final List<Player> players = new ArrayList<Player>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final File pluginsFolder;
	// The console has every permission, as on a real server.
	private final CommandSender console = new CommandSender()
	{
		public String getName()
		{
			return "CONSOLE";
		}
		public void sendMessage(String message)
		{
			System.out.println("[CONSOLE] " + message);
		}
		public boolean hasPermission(String permission)
		{
			return true;
		}
	};
	public Server(File pluginsFolder)
	{
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}
	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		for(String jar : args)
		{
			server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				server.handle(line);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	public void load(ClassLoader loader) throws Exception
	{
		plugins.add(JavaPlugin.load(loader, pluginsFolder));
	}
	public List<Player> getOnlinePlayers()
	{
		return players;
	}
	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
	/**
	 * Only an exact, case-insensitive match on the display name is found here, unlike Bukkit,
	 * which also takes the closest name that starts with the given text.
	 */
	public Player getPlayer(String name)
	{
		for(Player player : players)
		{
			if(player.getDisplayName().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}
	/**
	 * Only online players get the message here; Bukkit's broadcast also reaches the console.
	 */
	public void broadcastMessage(String message)
	{
		for(Player player : players)
		{
			player.sendMessage(message);
		}
	}
	/**
	 * One console line: join NAME, quit NAME, perm NAME PERMISSION, move NAME, NAME /COMMAND ARGS,
	 * console /COMMAND ARGS or NAME TEXT. A player who joins again is a new Player object.
	 */
	public void handle(String line) throws Exception
	{
		String[] words = line.split(" ");
		if(words[0].equals("join"))
		{
			Player player = new Player(words[1]);
			players.add(player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
			pluginManager.callEvent(event);
			if(event.getJoinMessage() != null)
			{
				broadcastMessage(event.getJoinMessage());
			}
		}else if(words[0].equals("quit"))
		{
			players.remove(getPlayer(words[1]));
		}else if(words[0].equals("perm"))
		{
			getPlayer(words[1]).permissions.add(words[2]);
		}else if(words[0].equals("move"))
		{
			PlayerMoveEvent event = new PlayerMoveEvent(getPlayer(words[1]));
			pluginManager.callEvent(event);
			System.out.println(event.getPlayer().getDisplayName() + (event.isCancelled() ? " could not move" : " moved"));
		}else if(words[1].startsWith("/"))
		{
			String label = words[1].substring(1);
			CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			for(JavaPlugin plugin : plugins)
			{
				PluginCommand command = plugin.getCommand(label.toLowerCase());
				if(command != null)
				{
					command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
					return;
				}
			}
			sender.sendMessage("Unknown command.");
		}else
		{
			// The chat event is called on the calling thread here, while Bukkit fires player chat
			// from a separate thread.
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(getPlayer(words[0]));
			pluginManager.callEvent(event);
			if(!event.isCancelled())
			{
				broadcastMessage("<" + event.getPlayer().getDisplayName() + "> " + line.substring(words[0].length() + 1));
			}
		}
	}
}
