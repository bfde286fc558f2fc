/*
 * Exercises each command once through typed console and chat lines, checking the messages the run
 * helper collects and the state left on players, worlds and config.yml. Alice's commands are
 * expected to succeed and Bob is the usual target. Some tests chain commands whose effects build
 * on each other, such as /test filling the config that /uncraft and /speedreload then read.
 */
package de.Talmevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

/** One test a job, through the plugin as the stand-in server loads it. */
class CommandsTest extends ServerTest {

	@Test
	void enableRegistersEveryCommandAndGreetsOnJoin() throws Exception {
		for (String name : Arrays.asList("uncraft", "cords", "gm0", "gm1", "gm2", "gm3", "gift", "kill", "heal", "eat", "ignite",
				"god", "test", "sun", "rain", "day", "night", "efc", "sethome", "home", "delhome", "speed", "speedreload")) {
			// getCommand gives null for a name plugin.yml lacks, so a missing name fails here with
			// an exception rather than with the name as message.
			assertNotNull(server.getPlugin().getCommand(name).getExecutor(), name);
		}
		// The expected lines show the join handling: an operator such as Carol gets a greeting
		// with her name and a custom admin join message, while a plain player such as Dave gets
		// the short greeting and keeps the default join message.
		assertEquals(Arrays.asList("[Carol] §eWillkommen auf dem Server §cCarol§e!", "§eDer Admin §cCarol §eist den Spiel beigetreten."),
				run("op Carol"));
		assertEquals(Arrays.asList("[Dave] §eWillkommen auf dem Server!", "§eDave joined the game"), run("give Dave AIR"));
	}

	@Test
	void uncraftGivesTheAmountsThatTestWrote() {
		// /test runs first so the config holds the amounts /uncraft pays out, 4 of each.
		run("Alice /test");
		for (Material barding : Arrays.asList(Material.DIAMOND_BARDING, Material.IRON_BARDING, Material.GOLD_BARDING)) {
			run("give Alice " + barding, "Alice /uncraft");
			// Uncrafting empties the hand, so each barding is used up.
			assertEquals(Material.AIR, alice.getItemInHand().getType());
		}
		// Expects four of each ingot or diamond, listed in the order the bardings were uncrafted.
		assertEquals(Arrays.asList(new ItemStack(Material.DIAMOND, 4), new ItemStack(Material.IRON_INGOT, 4), new ItemStack(Material.GOLD_INGOT, 4)),
				alice.getItems());
	}

	@Test
	void testWritesTheAmountsToConfig() throws Exception {
		assertEquals(Arrays.asList("[Alice] §2Funktioniert", "[Alice] §2ConfigGespeichert!  Plugin Vollständig Einsatzbereit"), run("Alice /test"));
		// config() returns the file text, so this checks the saved YAML itself: three top-level
		// keys, each with the value 4.
		assertEquals("Diamanten: 4\nEisen: 4\nGold: 4\n", config());
	}

	@Test
	void cordsShowsOwnAndOtherPosition() {
		run("tp Bob 5 70 -3");
		// Alice is expected at 0, 64, 0, where players start on this server.
		assertEquals(Arrays.asList("[Alice] " + P + "§2 x= 0.0 y= 64.0 z= 0.0"), run("Alice /cords"));
		// The lower-case "bob" still finds Bob, so the name lookup ignores case.
		assertEquals(Arrays.asList("[Alice] " + P + "§2 x= 5.0 y= 70.0 z= -3.0"), run("Alice /cords bob"));
	}

	@Test
	void gmSetsEachGameMode() {
		run("Alice /gm1");
		assertEquals(GameMode.CREATIVE, alice.getGameMode());
		// With a target name, both target and sender get a message, the target's first.
		assertEquals(Arrays.asList("[Bob] " + P + "§2Dein Gamemode wurde geändert", "[Alice] " + P + "§2Der Gamemode wurde geändert"),
				run("Alice /gm2 Bob"));
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		run("Alice /gm3");
		assertEquals(GameMode.SPECTATOR, alice.getGameMode());
		run("Alice /gm0");
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
	}

	@Test
	void giftPoisonsTheTarget() {
		assertEquals(Arrays.asList("[Alice] " + P + "§4Der Spieler wurde vergiftet!"), run("Alice /gift Bob"));
		// 1200 ticks is one minute at 20 ticks a second; assertEffect also requires amplifier 2.
		assertEffect(bob, PotionEffectType.POISON, 1200);
	}

	@Test
	void killSetsTheTargetsHealthToZero() {
		run("Alice /kill Bob");
		assertEquals(0, bob.getHealth());
	}

	@Test
	void healRegeneratesOnlyTheTarget() {
		assertEquals(Arrays.asList("[Alice] " + P + "§2Der Spieler wird geheilt!"), run("Alice /heal Bob"));
		assertEffect(bob, PotionEffectType.REGENERATION, 1200);
		// /heal Bob must not regenerate the sender as well.
		assertNull(alice.getPotionEffect(PotionEffectType.REGENERATION));
	}

	@Test
	void eatFeedsOnlyTheTarget() {
		bob.setFoodLevel(3);
		alice.setFoodLevel(5);
		assertEquals(Arrays.asList("[Alice] " + P + "§2Der Spieler hat nun volles Essen!"), run("Alice /eat Bob"));
		assertEquals(20, bob.getFoodLevel());
		// Alice stays at 5, so only the target is fed.
		assertEquals(5, alice.getFoodLevel());
	}

	@Test
	void igniteSetsTheTargetOnFire() {
		run("Alice /ignite Bob");
		assertEquals(100, bob.getFireTicks());
		// Without a name, /ignite only sends its usage line and sets nobody alight, unlike /god
		// and /heal, which act on the sender.
		assertEquals(Arrays.asList("[Alice] Usage: §6/ignite §f<Spieler>"), run("Alice /ignite"));
		assertEquals(0, alice.getFireTicks());
	}

	@Test
	void godWithANameTogglesTheTarget() {
		run("Alice /god Bob");
		// God mode is expected to raise max health to 300000000 but health only to 1024, with
		// 12000000 ticks of regeneration; Alice's max health stays 20.
		assertEquals(300000000, bob.getMaxHealth());
		assertEquals(1024, bob.getHealth());
		assertEffect(bob, PotionEffectType.REGENERATION, 12000000);
		assertEquals(20, alice.getMaxHealth());
		// A second /god on the same player restores max health 20 and removes the regeneration, so
		// the state toggles per player.
		run("Alice /god Bob");
		assertEquals(20, bob.getMaxHealth());
		assertNull(bob.getPotionEffect(PotionEffectType.REGENERATION));
	}

	@Test
	void godWithoutANameTogglesTheSender() {
		assertEquals(Arrays.asList("[Alice] " + P + "§2Du bist nun Unsterblich!"), run("Alice /god"));
		assertEquals(300000000, alice.getMaxHealth());
		assertEffect(alice, PotionEffectType.REGENERATION, 12000000);
		assertEquals(Arrays.asList("[Alice] " + P + "§4Du bist nun nichtmehr Unsterblich!"), run("Alice /god"));
		assertEquals(20, alice.getMaxHealth());
		assertNull(alice.getPotionEffect(PotionEffectType.REGENERATION));
	}

	@Test
	void weatherAndTimeChangeOnlyTheSendersWorld() {
		// Alice is moved to world_nether first, so /rain and /night act there while world keeps
		// time 0 and no storm.
		run("tp Alice 0 64 0 world_nether", "Alice /rain", "Alice /night");
		assertTrue(server.getWorld("world_nether").hasStorm());
		assertEquals(13000, server.getWorld("world_nether").getTime());
		assertFalse(server.getWorld("world").hasStorm());
		assertEquals(0, server.getWorld("world").getTime());
		run("Alice /sun", "Alice /day");
		assertFalse(server.getWorld("world_nether").hasStorm());
		// /night gave time 13000; /day sets 1000.
		assertEquals(1000, server.getWorld("world_nether").getTime());
	}

	@Test
	void efcClearsOnlyTheTarget() {
		// Bob is poisoned and Alice heals herself with no name given, so /efc Bob can be shown to
		// leave Alice's effect in place.
		run("Alice /gift Bob", "Alice /heal");
		assertEquals(Arrays.asList("[Alice] " + P + "§eDem Spieler wurden alle Effekte entfernt!"), run("Alice /efc Bob"));
		assertNull(bob.getPotionEffect(PotionEffectType.POISON));
		assertEffect(alice, PotionEffectType.REGENERATION, 1200);
	}

	@Test
	void speedSetsOwnAndOthersFlySpeedAndKeepsIt() throws Exception {
		assertEquals(Arrays.asList("[Alice] " + P + "§eDeine Fluggeschwindigkeit beträgt nun: §c[3.0]§e!"), run("Alice /speed 3"));
		// The argument is divided by 10 for the fly speed: 3 gives 0.3.
		assertEquals(0.3f, alice.getFlySpeed());
		assertEquals(Arrays.asList("[Bob] " + P + "§eAlice hat deine Fluggeschwindigkeit auf: §c[7.0]§e gesetzt!",
				"[Alice] " + P + "§eDu hast erfolgreich Bob's Fluggeschwindigkeit auf : §c[7.0]§e gesetzt!"), run("Alice /speed bob 7.9"));
		assertEquals(0.7f, bob.getFlySpeed());
		// Both speeds are stored under each player's exact name, not the typed "bob".
		assertEquals("Alice:\n  flyspeed: 0.3\nBob:\n  flyspeed: 0.7\n", config());
	}

	@Test
	void speedreloadPicksUpTheConfigFileEditedOnDisk() throws Exception {
		run("Alice /test");
		// The file is rewritten on disk to hold only a diamond amount of 9, and /uncraft can pay 9
		// only if /speedreload reloaded it.
		Files.write(configFile().toPath(), "Diamanten: 9\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(Arrays.asList("[Alice] " + P + "§eSpeed Reload Erfolgreich!"), run("Alice /speedreload"));
		run("give Alice DIAMOND_BARDING", "Alice /uncraft");
		assertEquals(Arrays.asList(new ItemStack(Material.DIAMOND, 9)), alice.getItems());
	}

	/**
	 * Requires the effect to exist with the given duration and amplifier 2, the level every effect
	 * in these tests carries.
	 */
	private static void assertEffect(StandInPlayer player, PotionEffectType type, int duration) {
		PotionEffect effect = player.getPotionEffect(type);
		assertNotNull(effect, type.toString());
		assertEquals(duration, effect.getDuration());
		assertEquals(2, effect.getAmplifier());
	}
}
