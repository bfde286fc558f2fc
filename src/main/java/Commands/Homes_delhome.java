/*
 * Deletes the sender's home. For a player with befehl.home whose config holds a world under
 * "<name>.home", the whole home section is removed and the config is saved to disk. Otherwise the
 * player is told that no home is set or that permission is missing, and a console sender only gets
 * a log line.
 */
package Commands;

import de.Talmevel.StartBefehle;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /delhome, which removes "<player name>.home" from the config.
 */
public class Homes_delhome implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();
	StartBefehle plugin;
	
	public Homes_delhome(StartBefehle main){
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("delhome")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
			}else {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.home")){
					String home = p.getName() + ".home";
					FileConfiguration cfg = plugin.getConfig();
					// Only the world key decides whether a home exists.
					if(cfg.getString(home + ".world") == null) {
						p.sendMessage("§c[§6Befehle§c]§4Du hast kein Home gesetzt!");
					}else {
						cfg.set(home, null);
						plugin.saveConfig();
						p.sendMessage("§c[§6Befehle§c]§2Dein Home wurde gelöscht!");
					}
				}else {
					p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
				}
			}
		}
		return true;
	}
}
