package me.lantenia.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.lantenia.com.Commands.Chat;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest
{
	static final String MC = "§8[§bMoreControl§8]";
	@TempDir
	Path plugins;
	Server server;

	@BeforeEach
	void start() throws Exception
	{
		// These fields are static, so they outlive a Server and would carry a lock or a freeze
		// over from an earlier test.
		Chat.chatLockState = false;
		Main.frozenPlayer.clear();
		server = new Server(plugins.toFile());
		// The plug-in's main class, plugin.yml and config.yml are all looked up through the test
		// class path.
		server.load(getClass().getClassLoader());
	}

	/**
	 * Replaces text in the config.yml that the last start left on disk, then starts again so the
	 * plug-in reads the edited file; Files.readString throws if that file was never written.
	 */
	void restartWith(String line, String edited) throws Exception
	{
		Path config = plugins.resolve("MoreControl/config.yml");
		Files.writeString(config, Files.readString(config).replace(line, edited));
		start();
	}

	/**
	 * Player and console messages are printed, so standard output is swapped for a buffer while
	 * the lines run and restored even if one throws; the result has one entry per printed line.
	 */
	List<String> run(String... lines) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		try
		{
			for(String line : lines)
			{
				server.handle(line);
			}
		}finally
		{
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8).lines().toList();
	}

	/**
	 * Expected lines when every online player gets the same message, in join order, which is the
	 * order broadcastMessage walks the player list.
	 */
	List<String> all(String message)
	{
		return server.getOnlinePlayers().stream().map(p -> "[" + p.getDisplayName() + "] " + message).toList();
	}

	@Test
	void startWritesConfigAndRestartUsesEditedValue() throws Exception
	{
		restartWith("&bMoreControl", "&bMC");
		run("join Mod");
		assertEquals(List.of("[Mod] §8[§bMC§8]§c /Chat <Clear|Lock|Unlock>"), run("Mod /chat"));
	}

	@Test
	void announce() throws Exception
	{
		run("join Mod", "join Guest", "perm Mod morecontrol.announce");
		// The expected announcement keeps a space after its last word.
		assertEquals(all("§8[§6Announcement§8] §eMod§7: §fHello all "), run("Mod /announce Hello all"));
		assertEquals(all("§8[§6Announcement§8] §eCONSOLE§7: §fHi "), run("console /announce Hi"));
		assertEquals(List.of("[Mod] " + MC + "§c /Announce Message"), run("Mod /announce"));
		assertEquals(List.of("[Guest] §8[§6Announcement§8]§c No Permission."), run("Guest /announce hi"));
	}

	@Test
	void chatClear() throws Exception
	{
		run("join Mod", "join Guest", "perm Mod morecontrol.clearchat");
		List<String> expected = new ArrayList<String>();
		// Clearing sends 200 blank lines before the notice, and each one is broadcast to all
		// players in turn, so the expected lines alternate Mod and Guest.
		for(int i = 0; i < 200; i++)
		{
			expected.addAll(all(" "));
		}
		expected.addAll(all(MC + "§d Chat has been cleared by Mod"));
		assertEquals(expected, run("Mod /chat clear"));
		assertEquals(List.of("[Guest] " + MC + "§c No Permission."), run("Guest /chat clear"));
	}

	@Test
	void chatLockAndUnlock() throws Exception
	{
		run("join Mod", "join Helper", "join Guest", "perm Mod morecontrol.lockchat", "perm Mod morecontrol.admin", "perm Helper morecontrol.lockbypass");
		assertEquals(List.of("[Guest] " + MC + "§c /Chat <Clear|Lock|Unlock>"), run("Guest /chat"));
		assertEquals(List.of("[Guest] " + MC + "§c No Permission."), run("Guest /chat lock"));
		assertEquals(List.of("[Mod] " + MC + "§d Chat has been locked by Mod", "[Mod] " + MC + "§c Chat is already locked."), run("Mod /chat lock", "Mod /chat lock"));
		// Guest's line is cancelled, so only Guest sees the notice; Helper gets through with
		// lockbypass and Mod with admin.
		assertEquals(List.of("[Guest] " + MC + "§d Chat is currently locked."), run("Guest hi"));
		assertEquals(all("<Helper> hi"), run("Helper hi"));
		assertEquals(all("<Mod> hi"), run("Mod hi"));
		assertEquals(List.of("[Mod] " + MC + "§d Chat has been unlocked by Mod", "[Mod] " + MC + "§c Chat is already unlocked."), run("Mod /chat unlock", "Mod /chat unlock"));
		assertEquals(all("<Guest> hi"), run("Guest hi"));
		assertEquals(List.of("[CONSOLE] " + MC + "§d Chat has been locked by CONSOLE"), run("console /chat lock"));
	}

	@Test
	void staffChat() throws Exception
	{
		run("join Mod", "join Staff", "join Guest", "perm Mod morecontrol.staffchat", "perm Staff morecontrol.staffchat");
		assertEquals(List.of("[Mod] §8[§cStaff§8]§d Mod§d: §ehi all ", "[Staff] §8[§cStaff§8]§d Mod§d: §ehi all "), run("Mod /sc hi all"));
		assertEquals(List.of("[Mod] §8[§cStaff§8]§d CONSOLE§d: §ehi ", "[Staff] §8[§cStaff§8]§d CONSOLE§d: §ehi "), run("console /sc hi"));
		assertEquals(List.of("[Guest] " + MC + "§c No Permission."), run("Guest /sc hi"));
	}

	@Test
	void freeze() throws Exception
	{
		run("join Mod", "join Guest", "perm Mod morecontrol.freeze");
		assertEquals(List.of("[Mod] " + MC + "§d You have froze Guest", "[Guest] " + MC + "§d You have been frozen by Mod",
				"[Guest] " + MC + "§d You are frozen, and cannot move.", "Guest could not move"), run("Mod /freeze Guest", "move Guest"));
		assertEquals(List.of("[Mod] §aGuest joined the server.", "[Guest] §aGuest joined the server.", "[Guest] " + MC + "§d You are frozen, and cannot move.",
				"Guest could not move"), run("quit Guest", "join Guest", "move Guest"));
		// A second /freeze on a frozen player unfreezes them.
		assertEquals(List.of("[Mod] " + MC + "§d You have unfroze Guest", "[Guest] " + MC + "§d You have been unfrozen by Mod", "Guest moved"),
				run("Mod /freeze Guest", "move Guest"));
		assertEquals(List.of("[CONSOLE] " + MC + "§d You have froze Guest", "[Guest] " + MC + "§d You have been frozen by CONSOLE"), run("console /freeze Guest"));
		assertEquals(List.of("[Mod] " + MC + "§c /Freeze <Online Player>", "[Mod] " + MC + "§c That player couldn't be found.",
				"[Guest] " + MC + "§c No Permission."), run("Mod /freeze", "Mod /freeze Nobody", "Guest /freeze Mod"));
	}

	@Test
	void joinMessage() throws Exception
	{
		assertEquals(List.of("[Mod] §aMod joined the server."), run("join Mod"));
		restartWith("ShowJoinMessage: true", "ShowJoinMessage: false");
		assertEquals(List.of(), run("join Guest"));
	}
}
