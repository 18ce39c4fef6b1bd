/*
 * Holds a package-private check over a map from enchantments to levels; it returns false.
 */
package com.valnovio.overflow.util;

import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantOverflow {
    boolean isOverflowed(Map<Enchantment, Integer> stack) {
        for (Enchantment enchant : stack.keySet()) {
        }
        return false;
    }

}
