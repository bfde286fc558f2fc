/*
 * Sets player fly speed from a 0 to 10 argument, either for the sender or for a named online
 * player. The value is kept in the plugin config under the player's name plus .flyspeed and saved
 * after each change; speedreload reloads that config. Bad arguments are caught as exceptions and
 * answered in chat.
 */
package VeltaZa;

import de.Talmevel.StartBefehle;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class FlightSpeed implements CommandExecutor, Listener {
	/**
	 * Plugin set by the constructor and used for every config read and save.
	 */
	StartBefehle plugin;
	
    
    public FlightSpeed(StartBefehle main){
        plugin = main;
    }
	Logger log = Bukkit.getLogger();
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
	    try
	    {
	      if (!(sender instanceof Player))
	      {
	        log.info("Du musst ein Spieler sein!!");
	        // Because this returns first, every later line, the catch blocks included, runs only
	        // with a Player sender, which is why they cast without a check.
	        return true;
	      }
	      Player player = (Player)sender;
	      if ((cmd.getName().equalsIgnoreCase("speed")) || ((cmd.getName().equalsIgnoreCase("speed")) && ((sender instanceof Player))))
	      {
	        // One argument sets the sender's own speed; any other count, zero included, is read as
	        // a name followed by a speed.
	        if (args.length == 1)
	        {
	          if (player.hasPermission("befehl.speed"))
	          {
	            // Parsing as a double and then casting truncates, so "7.9" gives 7; a non-number
	            // throws NumberFormatException, which is caught below.
	            int speed = (int)Double.parseDouble(args[0]);
	            if ((speed > -1) && (speed < 11))
	            {
	              // Maps the step into the range setFlySpeed accepts: for example, 3 gives 0.3,
	              // which the message shows times ten as 3.0.
	              float flyspeed = (float)(speed / 10.0D);
	              player.setFlySpeed(flyspeed);
	              player.sendMessage("§c[§6Befehle§c]" + ChatColor.YELLOW + "Deine Fluggeschwindigkeit beträgt nun: " + ChatColor.RED + "[" + flyspeed * 10.0F + "]" + ChatColor.YELLOW + "!");
	       
	              plugin.getConfig().set(player.getName() + ".flyspeed", flyspeed);
	              plugin.saveConfig();
	              return true; }
	            player.sendMessage("§c[§6Befehle§c]§4 Eingabe Falsch -> Bereich von 1 - 10");
	            return true;
	          }
	          player.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
	   
	          return true;
	        }
	        
	        if (player.hasPermission("befehl.speedother"))
	        {
	          // With no arguments, args[1] throws ArrayIndexOutOfBoundsException, which the first
	          // catch block answers.
	          int speed = (int)Double.parseDouble(args[1]);
	          
	          if ((speed > -1) && (speed < 11))
	          {
	            float flyspeed = (float)(speed / 10.0D);
	            boolean Playerfound = false;
	            // Names match case-insensitively and the first match returns, so reaching the
	            // check below means no online player had that name.
	            for (Player playerToSet : Bukkit.getServer().getOnlinePlayers())
	            {
	              if (playerToSet.getName().equalsIgnoreCase(args[0]))
	              {
	                playerToSet.setFlySpeed(flyspeed);
	                playerToSet.sendMessage("§c[§6Befehle§c]" + ChatColor.YELLOW + player.getName() + " hat deine Fluggeschwindigkeit auf: " + ChatColor.RED + "[" + flyspeed * 10.0F + "]" + ChatColor.YELLOW + " gesetzt!");
	             
	                player.sendMessage("§c[§6Befehle§c]" + ChatColor.YELLOW + "Du hast erfolgreich " + playerToSet.getName() + "'s Fluggeschwindigkeit auf : " + ChatColor.RED + "[" + flyspeed * 10.0F + "]" + ChatColor.YELLOW + " gesetzt!");
	             
	                Playerfound = true;

		              plugin.getConfig().set(playerToSet.getName() + ".flyspeed", flyspeed); 
		              plugin.saveConfig();
		              return true;}
	              
	            	 
	            }
	            if (!Playerfound)
	            {
	              player.sendMessage("§c[§6Befehle§c]" + ChatColor.RED + "Spieler " + args[0] + " wurde nicht gefunden!");
	            
	              return true;
	            }
	          }
	          else
	          {
	            player.sendMessage("§c[§6Befehle§c]" + ChatColor.RED + "Eingabe Falsch -> Bereich von 1 - 10");
	           
	            return true;
	          }
	        }
	        else
	        {
	          player.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
	         
	          return true;
	        }
	      }
	      else if ((cmd.getName().equalsIgnoreCase("speedreload")) && ((sender instanceof Player)))
	      {
	        if (player.hasPermission("befele.speed"))
	        {
	         player.sendMessage("§c[§6Befehle§c]" + ChatColor.YELLOW + "Speed Reload Erfolgreich!");
	          
	          // Reloads the config from disk and then saves it straight back.
	          plugin.reloadConfig();
	          plugin.saveConfig();
	        
	          return true;
	        }
	        player.sendMessage("§c[§6Befehle§c]§4Du hast keine Berechtigung hierzu!");
	        return true;
	      }
	    }
	    catch (ArrayIndexOutOfBoundsException aioobe)
	    {
	      Player player = (Player)sender;
	      player.sendMessage("§c[§6Befehle§c]" + ChatColor.RED + "Deine Eingabe war außerhalb der Grenzen");
	   
	      return true;
	    }
	    catch (NumberFormatException nfe)
	    {
	      Player player = (Player)sender;
	     player.sendMessage("§c[§6Befehle§c]" + ChatColor.RED + "Benutze Nummern zum einstellen der Fluggeschwindigkeit");
	    
	      return true;
	    }
	    // Reached only for command names this class does not handle; returning false makes Bukkit
	    // print the command's usage.
	    return false;
	  }
	
}
