// Bukkit stand-in.
package org.bukkit.entity

import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffect

class Player(var itemInHand: ItemStack) {
	val effects = ArrayList<PotionEffect>()
	/**
	 * Only recorded in a list, not applied as in Bukkit.
	 */
	fun addPotionEffect(effect: PotionEffect) = effects.add(effect)
}
