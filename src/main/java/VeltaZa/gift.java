/*
 * Poisons a named online player for a sender who holds befehl.gift. Without a name it only prints
 * a usage line, and console senders only get a log line.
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

public class gift implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("gift")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
				
					if(p.hasPermission("befehl.gift")) {
						// 1200 ticks is 60 seconds at the usual 20 ticks per second; amplifier 2
						// is poison level III.
						PotionEffect poison = new PotionEffect(PotionEffectType.POISON, 1200, 2);
						 if(args.length == 0) {
							 p.sendMessage("Usage: §6/gift §f<Spieler>");
						 }
					 
					 // Bukkit.getPlayer only finds online players, so null covers an unknown name
					 // and an offline one alike.
					 if(args.length > 0){
						
						 Player target = Bukkit.getPlayer(args[0]);
						 if(target == null) {
							 p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							 return true;
						 }
						 if(target.isOnline()) {
								target.addPotionEffect(poison);
								p.sendMessage("§c[§6Befehle§c]§4Der Spieler wurde vergiftet!");}

					 	else {
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
							
				
		
		}
			}
				}
		
		
		}}
	// Every path returns true, so Bukkit never prints the usage text for this command.
	return true;
		
}}
