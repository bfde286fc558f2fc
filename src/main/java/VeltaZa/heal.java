/*
 * Gives the sender, or a named online player, Regeneration III for 1200 ticks (60 seconds at 20
 * ticks per second) when the sender holds befehl.heal, so health rises over time instead of being
 * set directly. The command makes two passes over the same checks. The first pass handles a named
 * target and returns; the second pass, reached otherwise, heals the sender or reports missing
 * permission. True is returned on every path.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class heal implements CommandExecutor{

	Logger log = Bukkit.getLogger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("heal")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
				// Returning here stops the second pass from logging the same console message
				// again.
				return true;
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.heal")) {
					if(args.length > 0) {
						// Only args[0] is read, and null means no online player matched the name.
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							return true;
						}
						/*
						 * Der Spieler ist Online
						 */
						else if(target.isOnline()) {
							target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 2));
					
							p.sendMessage("§c[§6Befehle§c]§2Der Spieler wird geheilt!");
							return true;
						}
						else
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");		
					}					
				}
			}
	}		
		// Heals the sender; a named player that was healed or not found returned above.
		if (cmd.getName().equalsIgnoreCase("heal")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler sein!!");
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.heal")) {
					
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 2));
						p.sendMessage("§c[§6Befehle§c]§2Du wirst geheilt!");
					}else
						p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
			}
		}
		
		return true;
	}

}
