// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Registers the listener's @EventHandler methods. */
	void registerEvents(Listener listener, Plugin plugin);
}
