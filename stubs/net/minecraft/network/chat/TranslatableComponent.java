// Minecraft stand-in: the text is the key.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
	public TranslatableComponent(String key) {
		super(key);
	}
}
