// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.command;

/** A command declared in plugin.yml. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	/** Runs the executor; when it returns false, or there is none, the sender gets the usage line "/name", as plugin.yml gives no usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + getName());
		}
		return success;
	}
}
