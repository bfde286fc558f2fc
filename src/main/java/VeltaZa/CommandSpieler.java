/*
 * Serves two commands on the main plugin's config. Test writes 4 as the amount for Diamanten,
 * Eisen and Gold and saves it. Uncraft turns a held horse armor into that many diamonds, iron
 * ingots or gold ingots; in the shown code, test is the only writer of those keys.
 */
package VeltaZa;

import de.Talmevel.StartBefehle;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandSpieler implements CommandExecutor {
	
	Logger log = Bukkit.getLogger();
	/**
	 * The plugin instance from the constructor; both commands read or write its config through it.
	 */
	StartBefehle plugin;
	
    
    public CommandSpieler(StartBefehle main){
        plugin = main;
    }

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("uncraft")) {
			if(!(sender instanceof Player)) {
				log.info("Du musst ein Spieler Sein");
			}else
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.hasPermission("befehl.uncraft")) {
							
							ItemStack diamondBarding = new ItemStack(Material.DIAMOND_BARDING);
							ItemStack ironBarding = new ItemStack(Material.IRON_BARDING);
							ItemStack goldBarding = new ItemStack(Material.GOLD_BARDING);
							
							ItemStack dia = new ItemStack(Material.DIAMOND);
							ItemStack iro = new ItemStack(Material.IRON_INGOT);
							ItemStack gol = new ItemStack(Material.GOLD_INGOT);
							 
							 // The amounts are read fresh on each call, so a changed and reloaded
							 // config applies to the next uncraft.
							 FileConfiguration cfg = this.plugin.getConfig();
							 dia.setAmount(cfg.getInt("Diamanten"));
							 iro.setAmount(cfg.getInt("Eisen"));
							 gol.setAmount(cfg.getInt("Gold"));
							 
							 
							
							// ItemStack.equals also compares amount and meta, so only a held stack
							// of exactly one plain barding matches; for example, a stack of two is
							// left alone.
							if(p.getItemInHand().equals(diamondBarding)) {
							p.setItemInHand(new ItemStack(Material.AIR));
							p.getInventory().addItem(dia);
							
							}
							// The hand was set to air above, so after one match the later checks
							// fail and at most one barding converts per call.
							if(p.getItemInHand().equals(ironBarding)) {
								p.setItemInHand(new ItemStack(Material.AIR));
								p.getInventory().addItem(iro);
}
							if(p.getItemInHand().equals(goldBarding)) {
								p.setItemInHand(new ItemStack(Material.AIR));
								p.getInventory().addItem(gol);

						}
			
				}
			}

	}
			
			
			if(cmd.getName().equalsIgnoreCase("test")) {
				if(!(sender instanceof Player)) {
					// A console sender only gets log lines; the config is written only for player
					// senders.
					this.log.info("Funktioniert");
					this.log.warning("Config-NICHT-Gespeichert!");
				}else {
					sender.sendMessage("§2Funktioniert");
					sender.sendMessage("§2ConfigGespeichert!  Plugin Vollständig Einsatzbereit");
					FileConfiguration cfg = this.plugin.getConfig();
					cfg.set("Diamanten", 4);
					cfg.set("Eisen", 4);
					cfg.set("Gold", 4);

					this.plugin.saveConfig();
				}
				}
		return true;
		
		
}}
