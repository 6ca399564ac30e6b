/*
 * Checks the other Hellower module the same way, a new stub server per test with Alice and Bob
 * joined, but nobody made op: /broadcast, /heal and /feed still work for them, and the console
 * covers the cases that need a player.
 */
package me.sapply.Hellower;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// each job through the stand-in server, which loads this module's plugin.yml and config.yml
class HellowerTest
{
	@TempDir
	File folder;
	Server server;
	Player alice, bob;

	@BeforeEach
	void start() throws Exception
	{
		server = new Server(folder);
		server.load(getClass().getClassLoader());
		server.handle("join Alice");
		server.handle("join Bob");
		alice = server.getPlayerExact("Alice");
		bob = server.getPlayerExact("Bob");
	}

	private static String last(List<String> lines)
	{
		return lines.get(lines.size() - 1);
	}

	@Test
	void enablingHellowAndHellowreload() throws Exception
	{
		server.handle("/hellow");
		assertEquals("§b[§eHellower§b]:§f§f Hello from Hellower! ", last(server.output));
		Path config = folder.toPath().resolve("Hellower/config.yml");
		Files.writeString(config, Files.readString(config).replace("Hello from Hellower!", "Changed"));
		// This module's reload command is /hellowreload and its reply starts with §3.
		server.handle("/hellowreload");
		assertEquals("§3Hellower config has been reloaded!", last(server.output));
		server.handle("/hellow");
		assertEquals("§b[§eHellower§b]:§f§f Changed ", last(server.output));
	}

	@Test
	void broadcastReachesEveryone()
	{
		// Bob is no op, yet his broadcast reaches Alice and the console.
		server.handle("Bob /broadcast hi all");
		assertEquals("§b[§eBroadcast§b] §f hi all", last(alice.getMessages()));
		assertEquals("§b[§eBroadcast§b] §f hi all", last(server.output));
		server.handle("/broadcast");
		assertEquals("Usage: /broadcast (message)", last(server.output));
	}

	@Test
	void healSelfAndOthers()
	{
		// Each hurt takes 10 health and sets 100 fire ticks, so 20.0 and 0 show a full heal.
		server.handle("hurt Alice");
		server.handle("hurt Bob");
		server.handle("Alice /heal");
		assertEquals(20.0, alice.getHealth());
		assertEquals(0, alice.getFireTicks());
		server.handle("Alice /heal Bob");
		assertEquals(20.0, bob.getHealth());
		assertEquals("§bYou have been healed by Alice!", last(bob.getMessages()));
		server.handle("Alice /heal Zed");
		assertEquals("§cZed is not online!", last(alice.getMessages()));
		server.handle("Alice /heal Bob Zed");
		assertEquals("§cToo many arguments! usage: /heal (player) or /heal", last(alice.getMessages()));
		server.handle("/heal");
		assertEquals("§cYou cant heal the console!", last(server.output));
	}

	@Test
	void feedFeedsAnotherPlayer()
	{
		server.handle("hurt Bob");
		// hurt leaves exhaustion alone, so it is set to 3 here to show /feed resetting it to 0.
		bob.setExhaustion(3);
		server.handle("Alice /feed Bob");
		assertEquals(20, bob.getFoodLevel());
		assertEquals(0, bob.getExhaustion());
		assertEquals("§bYou fed Bob!", last(alice.getMessages()));
		// The console cannot be fed and gets a red error instead.
		server.handle("/feed");
		assertEquals("§cYou cant feed the console!", last(server.output));
	}
}
