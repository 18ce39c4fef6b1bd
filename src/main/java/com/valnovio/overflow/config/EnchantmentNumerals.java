/*
 * Lists the styles that the name code uses to print enchantment levels.
 */
package com.valnovio.overflow.config;

public enum EnchantmentNumerals {
    VANILLA,
    ARABIC,
    ROMAN
}
