// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit;

public enum Material {
	AIR, DIAMOND, IRON_INGOT, GOLD_INGOT, DIAMOND_BARDING, IRON_BARDING, GOLD_BARDING
}
