/*
 * Checks that a home is stored per player with its world, replaced by a second /sethome, read back
 * by a server started on the same folder, and removed by /delhome without touching other keys such
 * as flyspeed.
 */
package de.Talmevel;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

/** /sethome, /home and /delhome, through the plugin as the stand-in server loads it. */
class HomesTest extends ServerTest {

	@Test
	void homeReturnsToTheLastSetHomeInItsWorld() {
		// The nether home is replaced by the second /sethome in world, so /home must lead back to
		// world 1 2 3 even from the nether.
		run("tp Alice 4 70 -2 world_nether", "Alice /sethome", "tp Alice 1 2 3 world");
		assertEquals(asList("[Alice] " + P + "§2Dein Home wurde gesetzt!"), run("Alice /sethome"));
		run("tp Alice 100 70 -5 world_nether");
		assertEquals(asList("[Alice] " + P + "§2Du wurdest zu deinem Home teleportiert!"), run("Alice /home"));
		assertEquals("world 1.0 2.0 3.0", alice.getLocation().toString());
	}

	@Test
	void homeIsKeptForANewServerOnTheSameFolder() throws Exception {
		run("tp Alice 1 2 3 world_nether", "Alice /sethome");
		// A new server on the same folder can only know the home from config.yml on disk, and
		// Alice must be opped there again.
		server = new StandInServer(folder, out::add);
		run("op Alice", "Alice /home");
		assertEquals("world_nether 1.0 2.0 3.0", server.player("Alice").getLocation().toString());
	}

	@Test
	void delhomeRemovesTheHome() throws Exception {
		run("Alice /speed 3", "Alice /sethome");
		assertEquals(asList("[Alice] " + P + "§2Dein Home wurde gelöscht!"), run("Alice /delhome"));
		// Only the home section goes; the flyspeed written by /speed stays.
		assertEquals("Alice:\n  flyspeed: 0.3\n", config());
		assertEquals(asList("[Alice] " + P + "§4Du hast kein Home gesetzt!"), run("Alice /home"));
	}

	@Test
	void homeAndDelhomeWithoutAHomeChangeNothing() {
		String none = "[Alice] " + P + "§4Du hast kein Home gesetzt!";
		assertEquals(asList(none, none), run("tp Alice 5 6 7", "Alice /home", "Alice /delhome"));
		assertEquals("world 5.0 6.0 7.0", alice.getLocation().toString());
		// Neither command saves when there is no home, so no config file exists.
		assertFalse(configFile().exists());
	}
}
