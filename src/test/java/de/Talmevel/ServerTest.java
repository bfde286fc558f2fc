package de.Talmevel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the plugin in the stand-in server, as its main does, in a folder of its own; Alice is an operator, Bob a player. */
abstract class ServerTest {
	static final String P = "§c[§6Befehle§c]";

	@TempDir
	File folder;
	final List<String> out = new ArrayList<>();
	StandInServer server;
	StandInPlayer alice;
	StandInPlayer bob;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(folder, out::add);
		run("op Alice");
		alice = server.player("Alice");
		bob = server.player("Bob");
	}

	/** Runs the typed lines and returns what they printed. */
	List<String> run(String... lines) {
		out.clear();
		for (String line : lines) {
			server.line(line);
		}
		return new ArrayList<>(out);
	}

	File configFile() {
		return new File(folder, "plugins/Befehle/config.yml");
	}

	String config() throws IOException {
		return configFile().exists() ? new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8) : "";
	}
}
