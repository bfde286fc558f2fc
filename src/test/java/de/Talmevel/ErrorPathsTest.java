/*
 * Covers refusals: a player without operator rights, a name no one online has, the console as
 * sender, and bad /speed arguments. Each is checked by the printed messages and by the state left
 * unchanged, in most tests including that config.yml does not appear.
 */
package de.Talmevel;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** What the commands do for a sender or an argument they do not take. */
class ErrorPathsTest extends ServerTest {

	@Test
	void aPlayerWhoIsNoOperatorIsRefused() {
		for (String command : asList("cords", "gm0", "gm1", "gm2", "gm3", "eat", "heal", "efc", "sun", "rain", "day", "night",
				"sethome", "home", "delhome", "speed 3", "speed Alice 3", "speedreload")) {
			// Only requires the refusal line to be among the output.
			assertTrue(run("Bob /" + command).contains("[Bob] " + P + "§4Du hast keine Berechtigung hierzu!"), command);
		}
		// These six commands refuse with no output at all, so the checks below confirm that
		// nothing changed, down to Bob's held barding.
		assertEquals(asList(), run("give Bob DIAMOND_BARDING", "Bob /uncraft", "Bob /god", "Bob /gift Alice", "Bob /kill Alice", "Bob /ignite Alice"));
		assertEquals(Material.DIAMOND_BARDING, bob.getItemInHand().getType());
		assertEquals(GameMode.SURVIVAL, bob.getGameMode());
		assertEquals(20, bob.getMaxHealth());
		// 0.1 is the fly speed a player starts with.
		assertEquals(0.1f, bob.getFlySpeed());
		assertEquals(20, alice.getHealth());
		assertEquals(0, alice.getFireTicks());
		assertNull(alice.getPotionEffect(PotionEffectType.POISON));
		// /sethome and /speed were refused, so nothing was ever saved.
		assertFalse(configFile().exists());
	}

	@Test
	void anUnknownNameIsReported() {
		for (String command : asList("cords", "gm0", "gift", "kill", "heal", "eat", "ignite", "god", "efc")) {
			assertEquals(asList("[Alice] " + P + "§4Dieser Spieler existiert nicht oder ist nicht Online!"), run("Alice /" + command + " Nobody"), command);
		}
		// /speed reports an unknown name with a message of its own and does not apply the speed to
		// the sender instead.
		assertEquals(asList("[Alice] " + P + "§cSpieler Nobody wurde nicht gefunden!"), run("Alice /speed Nobody 3"));
		assertEquals(0.1f, alice.getFlySpeed());
	}

	@Test
	void theConsoleIsToldItIsNoPlayer() {
		for (String command : asList("uncraft", "cords", "gm1", "gift", "kill", "heal", "eat", "ignite", "god", "sun", "rain", "day",
				"night", "efc", "sethome", "home", "delhome")) {
			// The console names Alice as target, yet must get only the not-a-player log lines, at
			// least one per command.
			List<String> lines = run("/" + command + " Alice");
			assertFalse(lines.isEmpty(), command);
			for (String line : lines) {
				assertTrue(line.startsWith("[INFO] Du musst ein Spieler"), command + ": " + line);
			}
		}
		// From the console, /test logs a warning and saves nothing.
		assertEquals(asList("[INFO] Funktioniert", "[WARNING] Config-NICHT-Gespeichert!"), run("/test"));
		assertFalse(configFile().exists());
		assertEquals(asList("[INFO] Du musst ein Spieler sein!!", "[INFO] Du musst ein Spieler sein!!"), run("/speed Alice 3", "/speedreload"));
		assertEquals(0.1f, alice.getFlySpeed());
	}

	@Test
	void speedRejectsAWordElevenAndNoArgument() {
		assertEquals(asList("[Alice] " + P + "§cBenutze Nummern zum einstellen der Fluggeschwindigkeit"), run("Alice /speed schnell"));
		// Speeds run from 1 to 10, so 11 is refused before any speed is set.
		assertEquals(asList("[Alice] " + P + "§4 Eingabe Falsch -> Bereich von 1 - 10"), run("Alice /speed 11"));
		// A missing argument gets a different message from a wrong one.
		assertEquals(asList("[Alice] " + P + "§cDeine Eingabe war außerhalb der Grenzen"), run("Alice /speed"));
		assertEquals(0.1f, alice.getFlySpeed());
		assertFalse(configFile().exists());
	}
}
