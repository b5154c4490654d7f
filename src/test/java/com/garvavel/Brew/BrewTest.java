/*
 * Drives the brewing plugin through the stub server's run, which right-clicks a cauldron of the
 * given water level while holding the given wheat, drinks the first dropped potion and reports
 * hand, water, drops and effects. The tests check that text and the config file the plugin writes.
 */
package com.garvavel.Brew;

import static org.bukkit.ServerKt.run;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BrewTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void brewsAndDrinksBeer() throws Exception {
		assertEquals("hand 2 WHEAT, water 2, dropped 4 [1 POTION \u00A7rBeer [\u00A7r\u00A73A tasty brew]], effects [CONFUSION 200 5, SPEED 400 2]", run(folder.getRoot(), 6, 3));
		assertEquals("{Beer-Name: Beer, Beer-Lore: '&3A tasty brew', Wheat-Amount: 4, Beer-Amount: 4}\n", new String(Files.readAllBytes(folder.getRoot().toPath().resolve("Brew/config.yml"))));
		// Three wheat is below the saved Wheat-Amount of 4, so nothing changes.
		assertEquals("hand 3 WHEAT, water 3, dropped 0 [], effects []", run(folder.getRoot(), 3, 3));
		assertEquals("hand 6 WHEAT, water 0, dropped 0 [], effects []", run(folder.getRoot(), 6, 0));
	}

	@Test
	public void readsEditedConfig() throws Exception {
		Files.write(folder.newFolder("Brew").toPath().resolve("config.yml"), "Beer-Name: '&6Ale'\nWheat-Amount: 2\nBeer-Amount: 1".getBytes());
		assertEquals("hand 0 AIR, water 0, dropped 1 [1 POTION \u00A7r\u00A76Ale [\u00A7r\u00A73A tasty brew]], effects [CONFUSION 200 5, SPEED 400 2]", run(folder.getRoot(), 2, 1));
	}
}
