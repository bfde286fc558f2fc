/*
 * Sets a game mode to survival. A sender holding befehl.gm changes their own mode, or, with a name
 * as the first argument, that online player's mode, and both get a chat confirmation. A console
 * sender only adds a line to the server log. True is returned on every path, so Bukkit never shows
 * the command's usage text.
 */
package VeltaZa;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gm0 implements CommandExecutor{

	Logger log = Bukkit.getLogger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("gm0")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}
			else if(sender instanceof Player) {
				Player p = (Player) sender;
				if(p.hasPermission("befehl.gm")) {
					if(args.length > 0) {
						// Only args[0] is read, and getPlayer returns null when no online player
						// matches, which is handled just below.
						Player target = Bukkit.getPlayer(args[0]);
						if(target == null) {
							p.sendMessage("§c[§6Befehle§c]§4Dieser Spieler existiert nicht oder ist nicht Online!");
							return true;
						}
						/*
						 * Der Spieler ist Online
						 */
						else if(target.isOnline()) {
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage("§c[§6Befehle§c]§2Dein Gamemode wurde geändert");
							p.sendMessage("§c[§6Befehle§c]§2Der Gamemode wurde geändert");
						}else
							p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");		
					}
					// This is tested after the target branch rather than as its else; with a name
					// given it fails, so the sender's own mode stays unchanged.
					if(args.length == 0) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage("§c[§6Befehle§c]§2Dein Gamemode wurde geändert");
					}
				}else
					p.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
			}
		}
		return true;
	}

}
