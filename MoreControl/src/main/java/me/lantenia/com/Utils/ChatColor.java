package me.lantenia.com.Utils;

public class ChatColor
{
	/**
	 * Turns '&' colour and format codes into Minecraft's section-sign codes.
	 */
	public static String cc(String text)
	{
		return org.bukkit.ChatColor.translateAlternateColorCodes('&', text);
	}
}
