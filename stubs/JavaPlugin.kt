// Bukkit stand-in.
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.plugin.PluginDescriptionFile

abstract class JavaPlugin {
	lateinit var server: Server
	lateinit var description: PluginDescriptionFile
	lateinit var config: FileConfiguration
	val name get() = description.name
	val logger get() = java.util.logging.Logger.getLogger(name)
	/**
	 * Abstract here; Bukkit's JavaPlugin gives empty defaults.
	 */
	abstract fun onEnable()
	abstract fun onDisable()
	fun saveConfig() = config.save()
}
