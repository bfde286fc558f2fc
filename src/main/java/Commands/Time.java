/*
 * Sets the time of the sender's own world for the day and night commands, each behind its own
 * permission node, and confirms in chat; a console sender gets only a log line.
 */
package Commands;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("day")) {
		if(!(sender instanceof Player)) {
			log.info("Du musst ein Spieler sein!!");
		}else
			if(sender instanceof Player) {
				Player p = (Player) sender;
			
			if(p.hasPermission("befehl.day")){
				
				World pw = p.getWorld();
				// World time runs in a 24000-tick cycle; 1000 lands shortly after sunrise, and
				// only the sender's current world changes.
				pw.setTime(1000);
				p.sendMessage("§c[§6Befehle§c]§eEs ist nun Tag");
				
			}else {
			
				p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");

			}
		}
	}
	if(cmd.getName().equalsIgnoreCase("night")) {
		if(!(sender instanceof Player)) {
			log.info("Du musst ein Spieler sein!!");
		}else
			if(sender instanceof Player) {
				Player p = (Player) sender;
			
			if(p.hasPermission("befehl.night")){
				
				World pw = p.getWorld();
				// 13000 lands just after dusk, at the start of the night part of the cycle.
				pw.setTime(13000);
				p.sendMessage("§c[§6Befehle§c]§eEs ist nun Nacht");
				
			}else {
			
				p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");

	
	
	}
		}
	
	}
		// Every path ends here; true, since each path has sent its own message.
		return true;

	}}
