// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
