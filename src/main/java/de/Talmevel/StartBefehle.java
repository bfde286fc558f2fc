/*
 * Main class of a Bukkit plugin. On enable it binds chat commands to their executor objects,
 * registers itself for player-join events and logs the plugin version from its description. On
 * disable it logs the version again. Operators who join get a custom broadcast join message and a
 * personal greeting with their name, while other players get only a plain greeting. Executors that
 * take the plugin are given this instance.
 */
package de.Talmevel;

import Commands.Homes_delhome;
import Commands.Homes_home;
import Commands.Homes_sethome;
import Commands.Time;
import Commands.Weather;

import VeltaZa.CommandSpieler;
import VeltaZa.FlightSpeed;
import VeltaZa.cords;
import VeltaZa.eat;
import VeltaZa.efc;
import VeltaZa.gift;
import VeltaZa.gm0;
import VeltaZa.gm1;
import VeltaZa.gm2;
import VeltaZa.gm3;
import VeltaZa.god;
import VeltaZa.heal;
import VeltaZa.ignite;
import VeltaZa.kill;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StartBefehle extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        registerCommands();
        // The plugin is passed as both listener and owner; without this call onPlayerJoin would
        // never run.
        getServer().getPluginManager().registerEvents(this,this);
        System.out.println("Befele v" + this.getDescription().getVersion() +" wurde Aktiviert!");
    }


    @Override
    public void onDisable() {
        System.out.println("Befele v" + this.getDescription().getVersion() +" wurde Deaktiviert!");

    }

    //Commands
    private void registerCommands() {
        // Each name must be declared in the plugin description, because getCommand returns null
        // for an unknown command. Paired names such as uncraft/test, sun/rain and
        // Speed/Speedreload each get their own executor instance of the same class.
        getCommand("uncraft").setExecutor(new CommandSpieler(this));
        getCommand("cords").setExecutor(new cords());
        getCommand("gm0").setExecutor(new gm0());
        getCommand("gm1").setExecutor(new gm1());
        getCommand("gm2").setExecutor(new gm2());
        getCommand("gm3").setExecutor(new gm3());
        getCommand("gift").setExecutor(new gift());
        getCommand("kill").setExecutor(new kill());
        getCommand("heal").setExecutor(new heal());
        getCommand("eat").setExecutor(new eat());
        getCommand("ignite").setExecutor(new ignite());
        getCommand("god").setExecutor(new god());
        getCommand("test").setExecutor(new CommandSpieler(this));
        getCommand("sun").setExecutor(new Weather());
        getCommand("rain").setExecutor(new Weather());
        getCommand("day").setExecutor(new Time());
        getCommand("night").setExecutor(new Time());
        getCommand("efc").setExecutor(new efc());
        getCommand("sethome").setExecutor(new Homes_sethome(this));
        getCommand("home").setExecutor(new Homes_home(this));
        getCommand("delhome").setExecutor(new Homes_delhome(this));
        getCommand("Speed").setExecutor(new FlightSpeed(this));
        getCommand("Speedreload").setExecutor(new FlightSpeed(this));
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        // Only operators get the join broadcast replaced; for everyone else the default join
        // message stays unchanged. The § codes set text colours.
        if (p.isOp()) {
            event.setJoinMessage("§eDer Admin §c" + p.getName() + " §eist den Spiel beigetreten.");
            p.sendMessage("§eWillkommen auf dem Server §c" + p.getName() + "§e!");
        } else {
            p.sendMessage("§eWillkommen auf dem Server!");
        }
    }
}
