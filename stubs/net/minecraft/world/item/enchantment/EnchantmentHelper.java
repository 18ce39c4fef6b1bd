// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class EnchantmentHelper {
	/**
	 * All three are native without bodies here; Minecraft's store lvl as a short and read it
	 * clamped to 0..255.
	 */
	public static native CompoundTag m_182443_(ResourceLocation id, int level);

	public static native void m_182440_(CompoundTag tag, int level);

	public static native int m_182438_(CompoundTag tag);
}
