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
 * Handles /sethome. The home is kept in the config under "<player name>.home", beside the
 * flyspeed of FlightSpeed; a second /sethome replaces it.
 */
public class Homes_sethome implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();
	StartBefehle plugin;
	
	public Homes_sethome(StartBefehle main){
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("sethome")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
			}else {
				Player p = (Player) sender;
				// One permission serves /sethome, /home and /delhome.
				if(p.hasPermission("befehl.home")){
					String home = p.getName() + ".home";
					Location loc = p.getLocation();
					FileConfiguration cfg = plugin.getConfig();
					cfg.set(home + ".world", loc.getWorld().getName());
					cfg.set(home + ".x", loc.getX());
					cfg.set(home + ".y", loc.getY());
					cfg.set(home + ".z", loc.getZ());
					plugin.saveConfig();
					p.sendMessage("§c[§6Befehle§c]§2Dein Home wurde gesetzt!");
				}else {
					p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
				}
			}
		}
		return true;
	}
}
