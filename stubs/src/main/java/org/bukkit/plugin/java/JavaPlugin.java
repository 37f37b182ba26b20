// Stand-in for the Bukkit API: a plug-in, loaded from the plugin.yml that its class loader holds.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private ClassLoader loader;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;
	public static JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception
	{
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.loader = loader;
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
		{
			plugin.commands.put((String) name, new PluginCommand((String) name));
		}
		// onEnable runs at once here, inside load; Bukkit enables plug-ins as a later step.
		plugin.onEnable();
		return plugin;
	}
	public void onEnable()
	{
	}
	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			File file = new File(dataFolder, "config.yml");
			try(InputStream defaults = loader.getResourceAsStream("config.yml"))
			{
				Map<String, Object> values = new Yaml().load(defaults);
				if(file.exists())
				{
					try(InputStream in = new FileInputStream(file))
					{
						values.putAll(new Yaml().<Map<String, Object>>load(in));
					}
				}
				// Keys are looked up only at the top level, so a dotted path such as a.b gives
				// null here, unlike Bukkit, which walks nested sections.
				config = new FileConfiguration(values);
			}catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if(!file.exists())
		{
			dataFolder.mkdirs();
			try(InputStream defaults = loader.getResourceAsStream("config.yml"))
			{
				Files.copy(defaults, file.toPath());
			}catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}
	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}
}
