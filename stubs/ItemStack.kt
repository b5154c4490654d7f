// Bukkit stand-in.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

class ItemStack(val type: Material, var amount: Int) {
	private var meta: ItemMeta? = null
	fun hasItemMeta() = meta != null
	/**
	 * Unlike Bukkit, this returns the stored meta, not a copy.
	 */
	fun getItemMeta() = meta ?: ItemMeta()
	fun setItemMeta(meta: ItemMeta) { this.meta = meta }
	override fun toString() = listOfNotNull(amount, type, meta).joinToString(" ")
}
