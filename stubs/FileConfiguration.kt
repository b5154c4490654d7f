// Bukkit stand-in.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class FileConfiguration(private val file: File) {
	private val values: MutableMap<String, Any> = Yaml().load(if (file.exists()) file.readText() else "") ?: LinkedHashMap()
	private val defaults = LinkedHashMap<String, Any>()
	private var copyDefaults = false
	fun addDefault(path: String, value: Any) = defaults.put(path, value)
	fun options() = this
	fun copyDefaults(value: Boolean) = apply { copyDefaults = value }
	fun getString(path: String) = (values[path] ?: defaults[path])?.toString()
	/**
	 * A missing key with no default throws here; Bukkit's getInt gives 0.
	 */
	fun getInt(path: String) = ((values[path] ?: defaults[path]) as Number).toInt()
	fun save() {
		if (copyDefaults) defaults.forEach(values::putIfAbsent)
		file.parentFile.mkdirs()
		file.writeText(Yaml().dump(values))
	}
}
