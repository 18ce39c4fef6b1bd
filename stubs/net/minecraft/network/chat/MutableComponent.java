// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final StringBuilder text;
	public ChatFormatting color;
	public boolean italic;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		if (format == ChatFormatting.ITALIC) italic = true;
		else color = format;
		return this;
	}

	public MutableComponent m_130946_(String text) {
		this.text.append(text);
		return this;
	}

	/**
	 * Copies only the sibling's text, losing its style; Minecraft keeps the sibling as a styled
	 * child.
	 */
	public MutableComponent m_7220_(Component sibling) {
		return m_130946_(sibling.getString());
	}

	public String getString() {
		return text.toString();
	}
}
