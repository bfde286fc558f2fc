// Stand-in for a Minecraft server's world, written for this plugin: a name, a time and a storm.
package standin;

import org.bukkit.World;

public class StandInWorld implements World {
	private final String name;
	private long time;
	private boolean storm;

	StandInWorld(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	@Override
	public void setTime(long time) {
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	@Override
	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	/** The world's line in the server's status. */
	@Override
	public String toString() {
		return "world " + name + ": time " + time + ", storm " + storm;
	}
}
