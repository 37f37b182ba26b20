/*
 * Holds shared message strings, each passed once through ChatColor.cc when the class loads.
 */
package me.lantenia.com.Utils;

public class Messages {

    public static String noPerm = ChatColor.cc("&c No Permission.");
    public static String errorMessage = ChatColor.cc("&c An error has occurred, Bug? Please report to ExampleDev.");

}
