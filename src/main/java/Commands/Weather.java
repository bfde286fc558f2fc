/*
 * Handles sun and rain for a player sender by switching the storm flag of the sender's current
 * world, behind the single befehl.weather permission; console senders only get a log line.
 */
package Commands;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("sun")) {
		if(!(sender instanceof Player)) {
			log.info("Du musst ein Spieler sein!!");
		}else
			if(sender instanceof Player) {
				Player p = (Player) sender;
			
			if(p.hasPermission("befehl.weather")){
				
				World pw = p.getWorld();
				// Clearing the storm flag ends the rain; thunder is a separate world flag that
				// this class never touches.
				pw.setStorm(false);
				p.sendMessage("§c[§6Befehle§c]§eEs ist nun Schönes Wetter");
				
			}else {
			
				p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
	
	
	}
		}
	
	
	}
	
	if(cmd.getName().equalsIgnoreCase("rain")) {
	if(!(sender instanceof Player)) {
		log.info("Du musst ein Spieler sein!!");
	}else
		if(sender instanceof Player) {
			Player p = (Player) sender;
		
		// This is the same node as for sun, so a player who may clear the weather may also start
		// rain.
		if(p.hasPermission("befehl.weather")){
			
			World pw = p.getWorld();
			// Turns on the storm in the sender's world only; other worlds keep their weather.
			pw.setStorm(true);
			p.sendMessage("§c[§6Befehle§c]§eEs ist nun kein Schönes Wetter mehr");
			
		}else {
		
			p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");

}}}

// Both commands fall through to here; true, since each path has sent its own message.
return true;
	
	
		
	}}
