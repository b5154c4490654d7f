// Bukkit stand-in.
package org.bukkit.enchantments

class Enchantment
