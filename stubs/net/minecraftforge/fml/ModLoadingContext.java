// Forge stand-in.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/**
	 * Loads, corrects and saves the file at once, where Forge only registers it for loading later.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		new File("config").mkdirs();
		FileConfig config = FileConfig.builder(new File("config", fileName)).sync().build();
		config.load();
		spec.setConfig(config);
		config.save();
	}
}
