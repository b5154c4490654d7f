// Bukkit stand-in.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

/**
 * Never null here, unlike Bukkit's getClickedBlock.
 */
class PlayerInteractEvent(val player: Player, val action: Action, val clickedBlock: Block)

class PlayerItemConsumeEvent(val player: Player, val item: ItemStack)
