// Bukkit stand-in.
package org.bukkit.inventory.meta

import org.bukkit.enchantments.Enchantment

class ItemMeta {
	var displayName: String? = null
	var lore: List<String>? = null
	/**
	 * No addEnchant here, unlike Bukkit, so this stays empty.
	 */
	private val enchants = HashMap<Enchantment, Int>()
	fun hasLore() = lore != null
	fun getEnchants() = enchants.toMap()
	fun removeEnchant(enchant: Enchantment) = enchants.remove(enchant) != null
	override fun toString() = "$displayName $lore"
}
