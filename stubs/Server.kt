// Bukkit stand-in, with the example run.
package org.bukkit

import java.io.File
import org.bukkit.block.Block
import org.bukkit.configuration.file.FileConfiguration
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.player.*
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.PluginDescriptionFile
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

enum class Material { AIR, CAULDRON, POTION, WHEAT }

object ChatColor {
	const val RESET = "§r"
	/**
	 * Accepts only lowercase codes; Bukkit also converts uppercase ones and lowercases them.
	 */
	@JvmStatic fun translateAlternateColorCodes(code: Char, text: String) =
		text.replace(Regex("\\Q$code\\E(?=[0-9a-fk-or])"), "§")
}

class Location(val x: Double, val y: Double, val z: Double) {
	fun add(x: Double, y: Double, z: Double) = Location(this.x + x, this.y + y, this.z + z)
}

class World {
	val dropped = ArrayList<ItemStack>()
	/**
	 * Only records the item; Bukkit spawns it with a random offset and returns the Item entity.
	 */
	fun dropItemNaturally(location: Location, item: ItemStack) = dropped.add(item)
}

class Server {
	private val listeners = ArrayList<Listener>()
	val pluginManager get() = this
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
	fun load(pluginsFolder: File): JavaPlugin {
		val description = Yaml().loadAs(javaClass.getResourceAsStream("/plugin.yml"), PluginDescriptionFile::class.java)
		val plugin = Class.forName(description.main).getDeclaredConstructor().newInstance() as JavaPlugin
		plugin.server = this
		plugin.description = description
		plugin.config = FileConfiguration(File(pluginsFolder, "${description.name}/config.yml"))
		plugin.onEnable()
		return plugin
	}
	/**
	 * Calls handlers in registration order with no priorities or cancellation, unlike Bukkit's
	 * EventPriority ordering.
	 */
	fun callEvent(event: Any) {
		for (listener in listeners)
			for (method in listener.javaClass.methods)
				if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event))
					method.invoke(listener, event)
	}
}

fun run(pluginsFolder: File, wheat: Int, water: Int): String {
	val server = Server()
	val plugin = server.load(pluginsFolder)
	val world = World()
	val cauldron = Block(Material.CAULDRON, water.toByte(), world, Location(0.0, 0.0, 0.0))
	val player = Player(ItemStack(Material.WHEAT, wheat))
	server.callEvent(PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, cauldron))
	world.dropped.firstOrNull()?.let { server.callEvent(PlayerItemConsumeEvent(player, it)) }
	plugin.onDisable()
	return "hand ${player.itemInHand}, water ${cauldron.data}, dropped ${world.dropped.size} ${world.dropped.take(1)}, effects ${player.effects}"
}

fun main(args: Array<String>) = println(run(File("plugins"), args[0].toInt(), args[1].toInt()))
