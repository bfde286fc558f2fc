// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Unlike Bukkit's Player, which also extends HumanEntity, this stub extends only CommandSender.
 */
public interface Player extends CommandSender {
	boolean isOnline();

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	void setGameMode(GameMode mode);

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);

	void setFoodLevel(int value);

	void setFireTicks(int ticks);

	void setFlySpeed(float value);

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	PlayerInventory getInventory();
}
