/*
 * Kills a named online player by setting their health to 0 when the sender holds befehl.kill. With
 * no argument the sender gets a usage line, an unknown or offline name gets an error message, and
 * a console sender only produces a server log line. Only args[0] is read, and true is always
 * returned.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kill implements CommandExecutor{

	Logger log = Bukkit.getLogger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("kill")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.kill")) {
					if(args.length == 0) {
						p.sendMessage("Usage: §6/kill §f<Spieler>");
					}
					else if(args.length > 0) {
						// getPlayer returns null when no online player matches the name, which
						// leads to the early return below.
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							return true;
						}
						/*
						 * Der Spieler ist Online
						 */
						else if(target.isOnline()) {
							target.setHealth(0);
							p.sendMessage("§c[§6Befehle§c]§2Der Spieler wurde Umgebracht!");
						}
						else
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");		
					}					
				}
			}
	}	
		return true;

	}
}
