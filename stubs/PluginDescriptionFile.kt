// Bukkit stand-in.
package org.bukkit.plugin

/**
 * Only three keys, fewer than Bukkit reads.
 */
class PluginDescriptionFile {
	lateinit var name: String
	lateinit var version: String
	lateinit var main: String
}
