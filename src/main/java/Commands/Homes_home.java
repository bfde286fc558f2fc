/*
 * Teleports a player with befehl.home to the home that Homes_sethome wrote, reading the world name
 * and x, y, z back from "<name>.home" in the plugin config. Because the config is saved, a home
 * set earlier still works after a restart. Without a stored world the player is told no home is
 * set, and a console sender only gets a log line.
 */
package Commands;

import de.Talmevel.StartBefehle;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /home, which teleports the sender to the home that /sethome stored under
 * "<player name>.home".
 */
public class Homes_home implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();
	StartBefehle plugin;
	
	public Homes_home(StartBefehle main){
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("home")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
			}else {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.home")){
					String home = p.getName() + ".home";
					FileConfiguration cfg = plugin.getConfig();
					String world = cfg.getString(home + ".world");
					if(world == null) {
						p.sendMessage("§c[§6Befehle§c]§4Du hast kein Home gesetzt!");
					}else {
						// A coordinate missing from the config reads as 0, and this Location
						// carries no yaw or pitch, so the player arrives facing yaw 0, pitch 0.
						p.teleport(new Location(Bukkit.getWorld(world), cfg.getDouble(home + ".x"), cfg.getDouble(home + ".y"), cfg.getDouble(home + ".z")));
						p.sendMessage("§c[§6Befehle§c]§2Du wurdest zu deinem Home teleportiert!");
					}
				}else {
					p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
				}
			}
		}
		return true;
	}
}
