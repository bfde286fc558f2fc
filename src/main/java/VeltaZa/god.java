/*
 * Toggles a near-unkillable state for the sender or a named online player when the sender holds
 * befehl.god. The state exists only in the player's max health: above 20 counts as on. Switching
 * off resets max health to 20 and removes regeneration, while switching on raises max health to
 * 300000000, sets health to 1024 and adds a long regeneration effect. Console senders only get a
 * log line, and true is always returned.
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

public class god implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("god")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.god")) {
					if(args.length > 0) {
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							return true;
						}
						/*
						 * Der Spieler ist Online
						 */
						else if(target.isOnline()) {
							// Any max health above 20 is read as the state being on, including a
							// maximum raised by other means.
							if(target.getMaxHealth() > 20.0) {
								target.setMaxHealth(20.0);
								target.removePotionEffect(PotionEffectType.REGENERATION);
								
								target.sendMessage("§c[§6Befehle§c]§4Du bist nun nichtmehr Unsterblich!");
								p.sendMessage("§c[§6Befehle§c]§4Der Spieler ist nun nichtmehr Unsterblich!");
							}else if(target.getMaxHealth() >= 20.0) {
								target.setMaxHealth(300000000);
								// Max health has to be raised first, because Bukkit rejects a
								// health value above the current maximum.
								target.setHealth(1024);
								// 12000000 ticks at 20 ticks per second is 600000 seconds, about
								// 167 hours; amplifier 2 is Regeneration III.
								target.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 12000000, 2));
								
								target.sendMessage("§c[§6Befehle§c]§2Du bist nun Unsterblich!!");
								p.sendMessage("§c[§6Befehle§c]§2Der Spieler ist nun Unsterblich!");
							}else
								p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");	
						}
					}
						else {
							if(p.getMaxHealth() > 20.0) {
								p.setMaxHealth(20.0);
								p.removePotionEffect(PotionEffectType.REGENERATION);
								
								p.sendMessage("§c[§6Befehle§c]§4Du bist nun nichtmehr Unsterblich!");
							}else if(p.hasPermission("befehl.god")) {
								p.setMaxHealth(300000000);
								p.setHealth(1024);
								p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 12000000, 2));
								p.sendMessage("§c[§6Befehle§c]§2Du bist nun Unsterblich!");
							}else {
								p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
							}				
						}
				}
			}
	}		
		

		
		return true;
	}

}
