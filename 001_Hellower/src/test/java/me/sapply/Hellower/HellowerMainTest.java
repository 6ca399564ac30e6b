/*
 * Runs the Hellower plugin end to end on the stub Server: each test gets a new server over its own
 * temp folder, loads the plugin from the test class loader, joins Alice and Bob and makes Alice
 * alone an op. Lines go in as the stub console reads them, "/cmd" sent by the console and "Name
 * /cmd" by a player, and results are read from the console's output list, a player's message list
 * or the player's state. Since the stub Player grants permissions to ops only, Bob is the refused
 * player and the console the sender that may do anything.
 */
package me.sapply.Hellower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// each job through the stand-in server, which loads this module's plugin.yml and config.yml
class HellowerMainTest
{
	/**
	 * JUnit gives each test a new empty folder, so a config.yml saved or edited by one test never
	 * reaches another.
	 */
	@TempDir
	File folder;
	Server server;
	Player alice, bob;

	@BeforeEach
	void start() throws Exception
	{
		// The server comes first: its constructor sets the static server that
		// Bukkit.getPlayerExact in the executors reads.
		server = new Server(folder);
		server.load(getClass().getClassLoader());
		server.handle("join Alice");
		server.handle("join Bob");
		server.handle("op Alice");
		alice = server.getPlayerExact("Alice");
		bob = server.getPlayerExact("Bob");
	}

	/**
	 * Newest entry; an empty list throws IndexOutOfBoundsException.
	 */
	private static String last(List<String> lines)
	{
		return lines.get(lines.size() - 1);
	}

	@Test
	void enablingWritesTheDefaultsThatHellowSays() throws Exception
	{
		assertTrue(Files.readString(folder.toPath().resolve("Hellower/config.yml")).contains("HellowerMessage: Hello from Hellower!"));
		server.handle("/hellow");
		assertEquals("§b[§eHellower§b]:§f§f Hello from Hellower! ", last(server.output));
	}

	@Test
	void hellowreloadRereadsTheEditedFile() throws Exception
	{
		Path config = folder.toPath().resolve("Hellower/config.yml");
		// Editing the file alone must not change /hellow; only /hr makes the plugin read it again.
		Files.writeString(config, Files.readString(config).replace("Hello from Hellower!", "Changed"));
		server.handle("/hellow");
		assertEquals("§b[§eHellower§b]:§f§f Hello from Hellower! ", last(server.output));
		server.handle("/hr");
		assertEquals("§bHellower config has been reloaded!", last(server.output));
		server.handle("/hellow");
		assertEquals("§b[§eHellower§b]:§f§f Changed ", last(server.output));
		assertEquals("Changed", HellowerMain.getMyConfig().getString("HellowerMessage", null));
	}

	@Test
	void hbroadcastReachesEveryoneForAnOpOnly()
	{
		server.handle("Alice /hbroadcast hi all");
		assertEquals("§b[§eBroadcast§b] §f hi all", last(bob.getMessages()));
		assertEquals("§b[§eBroadcast§b] §f hi all", last(server.output));
		// /hb runs the same command; Bob, not an op, is refused.
		server.handle("Bob /hb hi");
		assertEquals("§4You can't do this!", last(bob.getMessages()));
		server.handle("Alice /hbroadcast");
		assertEquals("Usage: /hbroadcast (message)", last(alice.getMessages()));
	}

	@Test
	void hellowerHaliasesAndHinfo()
	{
		server.handle("/hellower");
		assertTrue(server.output.contains("§e/getloc <name> §3to see the coordinates of a player"));
		server.handle("/haliases");
		assertTrue(server.output.contains("§e/hh §3for§e /hheal"));
		server.handle("/hinfo");
		assertEquals("§1Version: v0.5", last(server.output));
	}

	@Test
	void hhealSelfOthersAndErrors()
	{
		// Each hurt line takes 10 health and 10 food and sets 100 fire ticks, so 20.0 and 0 show a
		// full heal.
		server.handle("hurt Alice");
		server.handle("hurt Bob");
		server.handle("Alice /hheal");
		assertEquals(20.0, alice.getHealth());
		assertEquals(0, alice.getFireTicks());
		// Lower-case "bob" still finds Bob, as the stub looks names up in lower case.
		server.handle("Alice /hh bob");
		assertEquals(20.0, bob.getHealth());
		assertEquals("§bYou have been healed by Alice!", last(bob.getMessages()));
		server.handle("Alice /hheal Zed");
		assertEquals("§cZed is not online!", last(alice.getMessages()));
		server.handle("Alice /hheal Bob Zed");
		assertEquals("§cToo many arguments! usage: /hheal (player) or /heal", last(alice.getMessages()));
		server.handle("/hheal");
		assertEquals("You cant heal the console!", last(server.output));
		server.handle("hurt Bob");
		server.handle("Bob /hheal");
		assertEquals("§4You can't do this!", last(bob.getMessages()));
		// After the second hurt Bob is at 10.0, and the refusal leaves it there.
		assertEquals(10.0, bob.getHealth());
	}

	@Test
	void hfeedFeedsAnotherPlayer()
	{
		server.handle("hurt Bob");
		// hurt does not touch exhaustion, so it is set to 3 here to show /hfeed clearing it, while
		// food goes from 10 to 20.
		bob.setExhaustion(3);
		server.handle("Alice /hfeed Bob");
		assertEquals(20, bob.getFoodLevel());
		assertEquals(0, bob.getExhaustion());
		assertEquals("§bYou fed Bob!", last(alice.getMessages()));
	}

	@Test
	void afkHoldsMovesUntilBack()
	{
		server.handle("Bob /afk");
		// Bob joined at 0.5 64 0.5, block x 0; the held move keeps him there, and after /back the
		// same move lands at block x 5.
		server.handle("move Bob 5 64 5");
		assertEquals("§cYou are afk! You cant move!", last(bob.getMessages()));
		assertEquals(0, bob.getLocation().getBlockX());
		server.handle("Bob /back");
		server.handle("move Bob 5 64 5");
		assertEquals(5, bob.getLocation().getBlockX());
	}

	@Test
	void muteCancelsChatUntilUnmute()
	{
		server.handle("Alice /mute bob");
		// The stub broadcasts "<Bob> hi" only when no listener cancelled the chat event.
		server.handle("chat Bob hi");
		assertEquals("§4You have been muted! You cant say anything in the chat!", last(bob.getMessages()));
		assertFalse(alice.getMessages().contains("<Bob> hi"));
		server.handle("Alice /mute Bob");
		assertEquals("§cBob is muted already!", last(alice.getMessages()));
		server.handle("Alice /unmute Bob");
		server.handle("chat Bob hi");
		assertEquals("<Bob> hi", last(alice.getMessages()));
		server.handle("Alice /unmute Bob");
		assertEquals("§cBob is not muted!", last(alice.getMessages()));
		server.handle("Bob /mute Alice");
		assertEquals("§4You can't do this!", last(bob.getMessages()));
		server.handle("Alice /mute");
		assertEquals("§cusage: /mute <player>", last(alice.getMessages()));
		server.handle("Alice /mute Zed");
		assertEquals("§cZed is not online!", last(alice.getMessages()));
	}

	@Test
	void getlocTellsAPlayersPlace()
	{
		server.handle("move Bob 3 70 -2");
		server.handle("/getloc Bob");
		assertEquals("§bBob §3is at §ex: 3 y: 70 z: -2 §3in world §eworld", last(server.output));
		server.handle("/getloc");
		assertEquals("§cusage: /getloc <name>", last(server.output));
		server.handle("/getloc Zed");
		assertEquals("§cZed is not online!", last(server.output));
	}

	@Test
	void hexplodeExplodesTheTarget()
	{
		server.handle("move Bob 3 70 -2");
		server.handle("Alice /hx Bob");
		// The stub World prints this line, with the stub Location's "x y z in world" text.
		assertTrue(server.output.contains("Explosion of power 4.0 at 3.0 70.0 -2.0 in world"));
		assertEquals("§bYou exploded Bob!", last(alice.getMessages()));
		server.handle("/hexplode");
		assertEquals("You cant explode the console!", last(server.output));
		server.handle("Alice /hexplode Bob Alice");
		assertEquals("§cToo many arguments! usage: /hexplode (player) or /hx", last(alice.getMessages()));
		server.handle("Alice /hexplode Zed");
		assertEquals("§cZed is not online!", last(alice.getMessages()));
		// Bob lacks the explode permission, so even exploding himself is refused.
		server.handle("Bob /hexplode");
		assertEquals("§4You can't do this!", last(bob.getMessages()));
	}

	@Test
	void hscreamPlaysToTheTarget()
	{
		server.handle("Alice /hscream Bob");
		// Second to last, because Alice's confirmation is printed after the sound line.
		assertTrue(server.output.get(server.output.size() - 2).startsWith("Bob hears GHAST_SCREAM"));
		assertEquals("§bYou screamed to Bob!", last(alice.getMessages()));
	}

	@Test
	void wpWhispersTheMessage()
	{
		server.handle("Alice /wp Bob hello there");
		assertEquals("§5[§aAlice§6--> §ame§5]§3 hello there", last(bob.getMessages()));
		server.handle("Alice /wp Bob");
		assertEquals("§cusage: /wp (player) (message)", last(alice.getMessages()));
		server.handle("Alice /wp Zed hi");
		assertEquals("§cThis player is not online!", last(alice.getMessages()));
	}

	@Test
	void pickGivesTheEnchantedPickaxe()
	{
		server.handle("Bob /p");
		ItemMeta meta = bob.getInventory().get(0).getItemMeta();
		assertEquals("§bhigly enchanted pickaxe", meta.getDisplayName());
		// Map equality: exactly these three enchantments at these levels.
		assertEquals(Map.of(Enchantment.DURABILITY, 3, Enchantment.DIG_SPEED, 3, Enchantment.LOOT_BONUS_BLOCKS, 2), meta.getEnchants());
	}

	@Test
	void nightvisionAndDayvision()
	{
		server.handle("Bob /nightvision");
		assertTrue(bob.hasPotionEffect(PotionEffectType.NIGHT_VISION));
		// The short aliases must see the state the long names left.
		server.handle("Bob /nv");
		assertEquals("§eYou already have §dnightvision §eenabled!", last(bob.getMessages()));
		server.handle("Bob /dayvision");
		assertFalse(bob.hasPotionEffect(PotionEffectType.NIGHT_VISION));
		server.handle("Bob /dv");
		assertEquals("§cYou dont have §dnightvision§c enabled!", last(bob.getMessages()));
	}
}
