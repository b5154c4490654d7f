// Bukkit stand-in.
package org.bukkit.block

import org.bukkit.Location
import org.bukkit.Material
import org.bukkit.World

/**
 * Type is fixed here; Bukkit's Block has setType.
 */
class Block(val type: Material, var data: Byte, val world: World, val location: Location)
