/*
 * Reports position coordinates in chat: the player's own position with no argument, or a named
 * online player's with one. Both paths sit behind befehl.cordsother, and the own-position path
 * also needs befehl.cords.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cords implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("cords")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
					
					if(p.hasPermission("befehl.cordsother")) {
					
					if(args.length > 0) {
						
						 Player target = Bukkit.getPlayer(args[0]);
						 if(target == null) {
							 p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							 return true;
						 }
						 if(target.isOnline()) {
									 // Prints the raw double coordinates of the target's location,
									 // fractions included.
									 p.sendMessage("§c[§6Befehle§c]§2 x= " + target.getLocation().getX() + " y= " + target.getLocation().getY() + " z= " + target.getLocation().getZ());}
						 	else {
						 		p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
						 	}
					
							
						
					}
				
					
				// When a name was given this test fails, so a named lookup never also prints the
				// sender's own position.
				if((args.length == 0) && p.hasPermission("befehl.cords"))
					
						 p.sendMessage("§c[§6Befehle§c]§2 x= " + p.getLocation().getX() + " y= " + p.getLocation().getY() + " z= " + p.getLocation().getZ());	
	}
					else {
						// Also reached by a player who holds only befehl.cords, since the plain
						// path is nested under the cordsother check.
						p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
					}
			}}
	return true;
		
	}}
