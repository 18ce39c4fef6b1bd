// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

public class Enchantment {
	private final int maxLevel;
	private final boolean curse;

	public Enchantment(int maxLevel, boolean curse) {
		this.maxLevel = maxLevel;
		this.curse = curse;
	}

	public int m_6586_() {
		return maxLevel;
	}

	public boolean m_6589_() {
		return curse;
	}

	/**
	 * Native with no body in this stub, so calling it fails; Minecraft's builds the grey or red
	 * name with its level.
	 */
	public native Component m_44700_(int level);
}
