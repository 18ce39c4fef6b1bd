// Minecraft stand-in.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class Registry<T> {
	public static final Registry<Enchantment> f_122825_ = new Registry<>();
	private final Map<T, ResourceLocation> keys = new HashMap<>();

	public void register(String id, T value) {
		keys.put(value, new ResourceLocation(id));
	}

	public ResourceLocation m_7981_(T value) {
		return keys.get(value);
	}
}
