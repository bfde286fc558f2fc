// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {
	void onEnable();

	void onDisable();

	PluginDescriptionFile getDescription();

	Server getServer();
}
