// Stand-in for a player on a Minecraft server, written for this plugin: what it sets is kept and shown by status.
package standin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps what each setter gets in a field for toString to show in the status, and applies none of
 * it to a game; no method here fires an event.
 */
public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	boolean op;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private double maxHealth = 20;
	private int foodLevel = 20;
	private int fireTicks;
	private float flySpeed = 0.1f;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private final List<ItemStack> items = new ArrayList<>();
	private final PlayerInventory inventory = this::store;

	StandInPlayer(StandInServer server, String name, boolean op, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	/** No permission is declared anywhere, so each one is the operators' only. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public boolean isOnline() {
		return server.getOnlinePlayers().contains(this);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location to) {
		// Moves the player with no PlayerTeleportEvent, unlike Bukkit, which fires one and returns
		// false if a listener cancels it.
		location = to;
		return true;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double value) {
		if (value < 0 || value > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", was " + value);
		}
		health = value;
	}

	@Override
	public double getMaxHealth() {
		return maxHealth;
	}

	@Override
	public void setMaxHealth(double value) {
		maxHealth = value;
		health = Math.min(health, value);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	@Override
	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	@Override
	public void setFlySpeed(float value) {
		// Takes any value, unlike Bukkit, which throws IllegalArgumentException for a speed below
		// -1 or above 1.
		flySpeed = value;
	}

	/** The effect of that type the player has, or null. */
	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	@Override
	public ItemStack getItemInHand() {
		return itemInHand;
	}

	@Override
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The stacks in the inventory, one for each material. */
	public List<ItemStack> getItems() {
		return items;
	}

	/** Adds each stack to the one of its material, or as a new stack; everything fits. */
	private HashMap<Integer, ItemStack> store(ItemStack... added) {
		for (ItemStack item : added) {
			ItemStack same = null;
			for (ItemStack held : items) {
				if (held.getType() == item.getType()) {
					same = held;
				}
			}
			if (same == null) {
				items.add(new ItemStack(item.getType(), item.getAmount()));
			} else {
				same.setAmount(same.getAmount() + item.getAmount());
			}
		}
		return new HashMap<>();
	}

	/** The player's line in the server's status. */
	@Override
	public String toString() {
		return name + ": " + location + ", " + gameMode + ", health " + health + "/" + maxHealth + ", food " + foodLevel
				+ ", fire " + fireTicks + ", flyspeed " + flySpeed + ", effects " + effects.values() + ", hand " + itemInHand
				+ ", inventory " + items;
	}
}
