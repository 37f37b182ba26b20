// Stand-in for the Bukkit API: a plug-in's configuration values.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
	private final Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values)
	{
		this.values = values;
	}
	// The jar's defaults are always read under the file's values, so there is nothing to copy.
	public FileConfiguration options()
	{
		return this;
	}
	public FileConfiguration copyDefaults(boolean copyDefaults)
	{
		return this;
	}
	public String getString(String path)
	{
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(values.get(path));
	}
}
