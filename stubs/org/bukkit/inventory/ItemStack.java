// Stand-in for the Bukkit server API, written for this plugin: only the members it calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private int amount;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Compares only type and amount; Bukkit's equals also compares durability and item meta.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && ((ItemStack) other).type == type && ((ItemStack) other).amount == amount;
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + amount;
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
