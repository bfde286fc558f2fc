// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	PluginManager getPluginManager();

	Logger getLogger();

	Player getPlayer(String name);

	World getWorld(String name);
}
