/*
 * Fills the food bar of the sender or of a named online player, both behind befehl.eat, and
 * reports the result in chat. The first block handles a name and returns when it feeds the target
 * or cannot find them. Every other case runs into the second block, which checks the permission
 * again and feeds the sender.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /eat. With a player name, the target is fed; without one, the sender.
 */
public class eat implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			if(cmd.getName().equalsIgnoreCase("eat")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
				return true;
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
				
				// Without the permission the name is not looked at, and the second block answers
				// with the no-permission message.
				if(p.hasPermission("befehl.eat") && args.length > 0){
					
					 Player target = Bukkit.getPlayer(args[0]);
					 if(target == null) {
						 p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
						 return true;
					 }
					 if(target.isOnline()) {
								
								// 20 is the top of the food bar; saturation is left unchanged.
								target.setFoodLevel(20);
								p.sendMessage("§c[§6Befehle§c]§2Der Spieler hat nun volles Essen!");
								return true;
							}
					 	else {
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
							
				
		
		
		}
			}
		}
			}
			// Feeds the sender; a named player that was fed or not found returned above.
			if(cmd.getName().equalsIgnoreCase("eat")) {
				if(!(sender instanceof Player)) {
					log.info("Du musst ein Spieler Sein");
				}else
					if(sender instanceof Player) {
						Player p = (Player) sender;
					
					if(p.hasPermission("befehl.eat")) {
						
						p.setFoodLevel(20);
						p.sendMessage("§c[§6Befehle§c]§2Du hast nun volles Essen!");
					}
			
					else{
	
		p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
	
	}
	}}

	
		return true;
	
	}}
