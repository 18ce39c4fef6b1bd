// Minecraft stand-in.
package net.minecraft;

/**
 * A subset of Minecraft's formats, which also include other colours, BOLD and RESET.
 */
public enum ChatFormatting {
	BLUE, DARK_RED, GOLD, GRAY, GREEN, LIGHT_PURPLE, RED, YELLOW, ITALIC
}
