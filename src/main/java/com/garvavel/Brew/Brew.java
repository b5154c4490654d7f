/*
 * Turns wheat into beer at a cauldron and makes the beer take effect when drunk. On enable it adds
 * default name, lore and amounts to the config, reads them back, builds one beer potion template
 * and registers itself for events. Right-clicking a cauldron that holds water with enough wheat
 * uses up the wheat and one water level, then drops copies of the template. Drinking a potion
 * whose lore matches the template's lore gives nausea and speed.
 */
package com.garvavel.Brew;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Brew extends JavaPlugin implements Listener {

	
	private String beerName = "Beer";
	private String beerLore = "&3A tasty brew";
	private int wheatAmount = 4;
	private int beerAmount = 4;
	private ItemStack beer;
	private Server server;
	private PluginDescriptionFile pdf;
	private List<String> lore;
	
	public void onEnable(){
		server = getServer();
		pdf = getDescription();
		
		FileConfiguration config = getConfig();
		
		config.addDefault("Beer-Name", beerName);
		config.addDefault("Beer-Lore", beerLore);
		config.addDefault("Wheat-Amount", wheatAmount);
		config.addDefault("Beer-Amount", beerAmount);
		
		// Missing keys are copied in and saved to the file before the values are read, so the
		// reads below return the defaults if the keys are missing.
		config.options().copyDefaults(true);
		saveConfig();
		
		// The '&' codes become colour codes, so the default "&3A tasty brew" shows in dark aqua.
		beerName 	 = ChatColor.translateAlternateColorCodes('&', config.getString("Beer-Name"));
		beerLore 	 = ChatColor.translateAlternateColorCodes('&', config.getString("Beer-Lore"));
		wheatAmount  = config.getInt("Wheat-Amount");
		beerAmount 	 = config.getInt("Beer-Amount");
		
		beer = new ItemStack(Material.POTION, 1);		
		
		ItemMeta meta = beer.getItemMeta();
		meta.setDisplayName(ChatColor.RESET + beerName);
		meta.setLore(Arrays.asList(ChatColor.RESET + beerLore));
		for (Enchantment enchant : meta.getEnchants().keySet())
			meta.removeEnchant(enchant);
        beer.setItemMeta(meta);
        
        
        // The lore is read back from the finished item, so the check when drinking compares
        // against exactly what the dropped beer carries, including the RESET prefix.
        lore = beer.getItemMeta().getLore();
        
        
		server.getPluginManager().registerEvents(this, this);
		
		getLogger().info(getName() + " version " + pdf.getVersion() + " has been enabled!");
	}
	
	public void onDisable(){
		getLogger().info(getName() + " version " + pdf.getVersion() + " has been disabled!");
	}

	
	@EventHandler
	public void onCauldronInteract(PlayerInteractEvent event){
	
		if (event.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		
		Block block = event.getClickedBlock();
		if (block.getType() == Material.CAULDRON){
			
			Player player = event.getPlayer();
			ItemStack inHand = player.getItemInHand();
			
			if (inHand == null)
				return;
			
			// The block data is the cauldron's water level, and zero means it is empty.
			if (inHand.getType() == Material.WHEAT && block.getData() > 0){
				
				// With wheatAmount 4, holding 4 empties the hand, holding 6 leaves 2, and holding
				// 3 does nothing.
				if (inHand.getAmount() == wheatAmount){
				
					player.setItemInHand(new ItemStack(Material.AIR, 0));
				
				}else if(inHand.getAmount() > wheatAmount){
				
					inHand.setAmount(inHand.getAmount() - wheatAmount);
				
				}else
					return;
				
				block.setData((byte) (block.getData() - 1));
				
				for (int i = 0; i < beerAmount; i++){
					
					// Each copy drops on its own one block above the cauldron, so beerAmount 4
					// gives four separate potions.
					block.getWorld().dropItemNaturally(block.getLocation().add(0.0, 1.0, 0.0), beer);
					
				}
				
			}
			
		}
	}

	
	@EventHandler
	public void onBeerDrink(PlayerItemConsumeEvent event){
		
		if (!event.getItem().hasItemMeta() || !event.getItem().getItemMeta().hasLore() || !event.getItem().getItemMeta().getLore().equals(lore))
			return;
		
		Player player = event.getPlayer();
	    // Durations are in ticks, so 200 ticks is 10 seconds and 400 ticks is 20 seconds.
	    player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 200, 5));
	    player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 400, 2));
		
	}
	    
	
	
}
