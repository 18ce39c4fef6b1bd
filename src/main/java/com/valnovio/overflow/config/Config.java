/*
 * Defines the mod's common settings as a Forge config spec. A static initializer builds the spec
 * and its Common holder together. Common's constructor registers each value under a "common"
 * section with a nested "danger_zone". Other code reads the level bounds, the integer storage
 * switch and the numeral style through Config.COMMON.
 */
package com.valnovio.overflow.config;

import com.valnovio.overflow.Overflow;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {
    public static final ForgeConfigSpec commonSpec;
    public static final Common COMMON;
    static {
        // configure runs the Common constructor against the builder and returns both the holder
        // and the finished spec, so the two fields are assigned once, when the class loads.
        final Pair<Common, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder().configure(Common::new);
        commonSpec = commonPair.getRight();
        COMMON = commonPair.getLeft();
    }
    public static class Common{

        public final ForgeConfigSpec.IntValue maxEnchantmentLevel;
        public final ForgeConfigSpec.BooleanValue forceInt;
        public final ForgeConfigSpec.IntValue minEnchantmentLevel;
        public final ForgeConfigSpec.BooleanValue uncappedEnchantLevels;
        public final ForgeConfigSpec.BooleanValue disableTooExpensive;
        public final ForgeConfigSpec.EnumValue<EnchantmentNumerals> enchantmentNumerals;
        public Common(ForgeConfigSpec.Builder builder) {
            builder.comment("Common configuration settings").push("common");
            maxEnchantmentLevel = builder
                    .comment("Maximum enchantment level, dangerous")
                    .defineInRange("max_enchantment_level", 255, 255, Integer.MAX_VALUE);
            forceInt = builder.comment("Whether to force enchantments to use integers instead of shorts").define("force_enchants_to_use_integers", false);
            enchantmentNumerals = builder.comment().defineEnum("enchantment_numerals", EnchantmentNumerals.VANILLA);
            builder.comment("DANGER ZONE").push("danger_zone");
            // The range runs from Integer.MIN_VALUE up to 0 with a default of 0, so the floor can
            // only be lowered, which lets negative levels pass when levels are read.
            minEnchantmentLevel = builder.defineInRange("minimum_enchant_level", 0, Integer.MIN_VALUE, 0);
            // Both branches define the same keys and defaults; only the comment text differs when
            // the other mod is detected.
            if (!Overflow.isGoblinTradersInstalled()) {
                uncappedEnchantLevels = builder
                        .define("uncapped_enchant_levels", false);
                disableTooExpensive = builder
                        .comment("Disables the Too Expensive!, WIP")
                        .define("disable_too_expensive", false);
            } else {

                uncappedEnchantLevels = builder
                        .comment("Does not work with Goblin Traders")
                        .define("uncapped_enchant_levels", false);
                disableTooExpensive = builder
                        .comment("Does not work with Goblin Traders")
                        .define("disable_too_expensive", false);
            }
            builder.pop();
        }
    }
}
