// Bukkit stand-in.
package org.bukkit.potion

/**
 * Two types only; Bukkit defines many more.
 */
enum class PotionEffectType { CONFUSION, SPEED }

class PotionEffect(val type: PotionEffectType, val duration: Int, val amplifier: Int) {
	override fun toString() = "$type $duration $amplifier"
}
