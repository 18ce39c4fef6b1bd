// Minecraft stand-in: the game start. Arguments: pairs of enchantment id and level.
package net.minecraft.client.main;

import com.valnovio.overflow.Overflow;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.fml.ModList;

public class Main {
	/**
	 * Unlike Minecraft's Main, which starts the game client, this registers three enchantments,
	 * marks overflow loaded and prints stored level, read level and name per argument pair.
	 */
	public static void main(String[] args) {
		Map<String, Enchantment> enchantments = Map.of("sharpness", new Enchantment(5, false),
				"mending", new Enchantment(1, false), "binding_curse", new Enchantment(1, true));
		enchantments.forEach(Registry.f_122825_::register);
		ModList.get().mods.add("overflow");
		new Overflow();
		for (int i = 0; i + 1 < args.length; i += 2) {
			CompoundTag tag = EnchantmentHelper.m_182443_(new ResourceLocation(args[i]), 1);
			EnchantmentHelper.m_182440_(tag, Integer.parseInt(args[i + 1]));
			int level = EnchantmentHelper.m_182438_(tag);
			MutableComponent name = (MutableComponent) enchantments.get(args[i]).m_44700_(level);
			System.out.println("stored " + tag.m_128451_("lvl") + ", read " + level + ": " + name.getString()
					+ " in " + name.color + (name.italic ? " italic" : ""));
		}
	}
}
