// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit;

public interface World {
	String getName();

	void setTime(long time);

	void setStorm(boolean storm);
}
