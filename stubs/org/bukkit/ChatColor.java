// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit;

public enum ChatColor {
	RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
