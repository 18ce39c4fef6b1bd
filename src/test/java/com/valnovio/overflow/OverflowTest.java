/*
 * JUnit tests that write a config file, construct Overflow so its spec reads and corrects that
 * file, and register sharpness, then check corrected settings, how levels are stored and read
 * back, and how names get numerals and colours.
 */
package com.valnovio.overflow;

import static net.minecraft.world.item.enchantment.EnchantmentHelper.*;
import static org.junit.Assert.assertEquals;

import com.valnovio.overflow.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.Test;

public class OverflowTest {
	/**
	 * Max level 5 and not a curse, so level 1 of it still gets a numeral.
	 */
	static final Enchantment SHARPNESS = new Enchantment(5, false);

	static void load(String settings) throws Exception {
		Files.createDirectories(Path.of("config"));
		// The file has to be written before new Overflow, whose config registration reads it; the
		// [common] prefix puts bare keys in that section.
		Files.writeString(Path.of("config/overflow-common.toml"), "[common]\n" + settings);
		new Overflow();
		Registry.f_122825_.register("sharpness", SHARPNESS);
	}

	static String name(Enchantment enchantment, int level) {
		MutableComponent name = (MutableComponent) enchantment.m_44700_(level);
		// Flattens text, colour and italic flag into one string so a single assertEquals covers
		// all three.
		return name.getString() + " " + name.color + (name.italic ? " italic" : "");
	}

	@Test
	public void settingsOutOfBoundsOrUnknownAreDefaults() throws Exception {
		load("max_enchantment_level = 1\nenchantment_numerals = \"LATIN\"\n[common.danger_zone]\nminimum_enchant_level = -3");
		Config.Common common = Config.COMMON;
		// max_enchantment_level 1 and LATIN are replaced by the defaults 255 and VANILLA, while -3
		// is kept, so it lies within that key's range.
		assertEquals("255 VANILLA -3", common.maxEnchantmentLevel.get() + " " + common.enchantmentNumerals.get() + " " + common.minEnchantmentLevel.get());
	}

	@Test
	public void levelsAreShortsUnlessForcedToIntegers() throws Exception {
		load("");
		// Stored as a short, 40000 wraps to 40000 - 65536 = -25536; with forced integers it stays
		// 40000.
		assertEquals(-25536, m_182443_(null, 40000).m_128451_("lvl"));
		load("force_enchants_to_use_integers = true");
		assertEquals(40000, m_182443_(null, 40000).m_128451_("lvl"));
	}

	@Test
	public void levelsAreReadWithinBounds() throws Exception {
		load("");
		// Reading clamps to 0..255, so a stored 300 reads as 255 and -3 as 0.
		assertEquals(255, m_182438_(m_182443_(null, 300)));
		assertEquals(0, m_182438_(m_182443_(null, -3)));
	}

	@Test
	public void namesFollowNumeralsAndLevel() throws Exception {
		load("enchantment_numerals = \"ROMAN\"");
		assertEquals("enchantment.minecraft.sharpness CCC GREEN italic", name(SHARPNESS, 300));
		load("enchantment_numerals = \"ARABIC\"");
		assertEquals("enchantment.minecraft.sharpness 30 YELLOW", name(SHARPNESS, 30));
	}

	@Test
	public void levelOneHasNoNumeralOnlyWhenTheMaxIsOne() throws Exception {
		load("");
		// A second thread keeps naming level 300 meanwhile, so state shared between calls would
		// show up as a wrong level-1 name below.
		new Thread(() -> { for (int i = 0; i < 99999; i++) name(SHARPNESS, 300); }).start();
		for (int i = 0; i < 99999; i++)
			assertEquals("enchantment.minecraft.sharpness enchantment.level.1 GRAY", name(SHARPNESS, 1));
		// Unregistered enchantments get the unregistered_sadface id and, with max level 1, no
		// numeral; the colour follows the curse flag.
		assertEquals("enchantment.unregistered_sadface LIGHT_PURPLE", name(new Enchantment(1, false), 1));
		assertEquals("enchantment.unregistered_sadface RED", name(new Enchantment(1, true), 1));
	}
}
