/*
 * Removes a fixed list of potion effect types from a player, using the same befehl.efc permission
 * for a named online target and for the sender. A named target is handled first, and that block
 * returns once the target is cleared or not found. Otherwise control reaches the second block,
 * which clears the sender. Each listed type is removed by its own call, so effects not in the list
 * stay.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /efc. With a player name, the listed effects are removed from the target; without one,
 * from the sender.
 */
public class efc implements CommandExecutor {
	
	/**
	 * Server logger; console senders are answered only here.
	 */
	Logger log = Bukkit.getLogger();

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("efc")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
				return true;
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
				 if(p.hasPermission("befehl.efc")){
					 // The usage line is only a hint: with no name, the method still falls through
					 // and the second block clears the sender's own effects.
					 if(args.length == 0) {
						 p.sendMessage("Usage: §6/efc §f<Spieler>");
					 }
					 
					 if(args.length > 0){
						
						 // Bukkit.getPlayer searches only online players, so null here covers an
						 // offline name as well as an unknown one.
						 Player target = Bukkit.getPlayer(args[0]);
						 if(target == null) {
							 p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							 return true;
						 }
						 if(target.isOnline()) {
							 // removePotionEffect on a type the player does not have leaves the
							 // player unchanged, so each call is made without checking first.
							 target.removePotionEffect(PotionEffectType.ABSORPTION);
								target.removePotionEffect(PotionEffectType.BLINDNESS);
								target.removePotionEffect(PotionEffectType.ABSORPTION);
								target.removePotionEffect(PotionEffectType.CONFUSION);
								target.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
								target.removePotionEffect(PotionEffectType.FAST_DIGGING);
								target.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
								target.removePotionEffect(PotionEffectType.HARM);
								target.removePotionEffect(PotionEffectType.HEAL);
								target.removePotionEffect(PotionEffectType.HEALTH_BOOST);
								target.removePotionEffect(PotionEffectType.HUNGER);
								target.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
								target.removePotionEffect(PotionEffectType.INVISIBILITY);
								target.removePotionEffect(PotionEffectType.JUMP);
								target.removePotionEffect(PotionEffectType.NIGHT_VISION);
								target.removePotionEffect(PotionEffectType.POISON);
								target.removePotionEffect(PotionEffectType.REGENERATION);
								target.removePotionEffect(PotionEffectType.SATURATION);
								target.removePotionEffect(PotionEffectType.SLOW);
								target.removePotionEffect(PotionEffectType.SLOW_DIGGING);
								target.removePotionEffect(PotionEffectType.SPEED);
								target.removePotionEffect(PotionEffectType.WATER_BREATHING);
								target.removePotionEffect(PotionEffectType.WEAKNESS);
								target.removePotionEffect(PotionEffectType.WITHER);
								// This message goes to the sender only; the target gets no chat
								// notice.
								p.sendMessage("§c[§6Befehle§c]§eDem Spieler wurden alle Effekte entfernt!");
								return true;
							}
					 	else {
							// After this message there is no return, so control continues into the
							// second block below.
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
							
				
		
		}
			}
				 }
		
		
		}}

		
		// Runs for every /efc that did not return early above, so for one without a name.
		if(cmd.getName().equalsIgnoreCase("efc")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
					// The sender path repeats the target path's list, so a type added to one list
					// must also be added to the other for both paths to match.
					if(p.hasPermission("befehl.efc")) {
							p.removePotionEffect(PotionEffectType.ABSORPTION);
							p.removePotionEffect(PotionEffectType.BLINDNESS);
							p.removePotionEffect(PotionEffectType.ABSORPTION);
							p.removePotionEffect(PotionEffectType.CONFUSION);
							p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
							p.removePotionEffect(PotionEffectType.FAST_DIGGING);
							p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
							p.removePotionEffect(PotionEffectType.HARM);
							p.removePotionEffect(PotionEffectType.HEAL);
							p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
							p.removePotionEffect(PotionEffectType.HUNGER);
							p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
							p.removePotionEffect(PotionEffectType.INVISIBILITY);
							p.removePotionEffect(PotionEffectType.JUMP);
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
							p.removePotionEffect(PotionEffectType.POISON);
							p.removePotionEffect(PotionEffectType.REGENERATION);
							p.removePotionEffect(PotionEffectType.SATURATION);
							p.removePotionEffect(PotionEffectType.SLOW);
							p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
							p.removePotionEffect(PotionEffectType.SPEED);
							p.removePotionEffect(PotionEffectType.WATER_BREATHING);
							p.removePotionEffect(PotionEffectType.WEAKNESS);
							p.removePotionEffect(PotionEffectType.WITHER);
							// Unlike the target path, there is no return here; the method ends at
							// the shared return true.
							p.sendMessage("§c[§6Befehle§c]§eAlle Effekte wurden entfernt!");
						}else {
		p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
		
	
	
	
	}
			}}
	
		return true;
		
	}}
