/*
 * Forge constructs this @Mod class; its constructor registers the common config spec to be read
 * from overflow-common.toml, and isGoblinTradersInstalled asks ModList whether goblintraders is
 * loaded.
 */
package com.valnovio.overflow;

import com.valnovio.overflow.config.Config;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("overflow")
public class Overflow {
	public Overflow() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.commonSpec, "overflow-common.toml");
	}

	public static boolean isGoblinTradersInstalled() {
		return ModList.get().isLoaded("goblintraders");
	}
}
