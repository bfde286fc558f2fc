// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called once by the server that loads the plugin, before onEnable. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.configFile = new File(dataFolder, "config.yml");
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name));
		}
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	/** The command of that name in plugin.yml, whatever its case, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Rereads config.yml from disk; without the file the config is empty. */
	public void reloadConfig() {
		config = new FileConfiguration();
		try {
			config.load(configFile);
		} catch (IOException e) {
			server.getLogger().log(Level.SEVERE, "Could not load " + configFile, e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			server.getLogger().log(Level.SEVERE, "Could not save " + configFile, e);
		}
	}

	@Override
	public PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public Server getServer() {
		return server;
	}
}
