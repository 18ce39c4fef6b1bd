/*
 * Replaces the enchantment helpers that write and read the "lvl" entry of an enchantment tag, so
 * that both writing and reading follow the config.
 */
package com.valnovio.overflow.mixin;

import com.valnovio.overflow.config.Config;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {

    @Overwrite
    public static CompoundTag m_182443_(@Nullable ResourceLocation id, int level) {
        CompoundTag compoundtag = new CompoundTag();
        compoundtag.m_128359_("id", String.valueOf(id));
        // When the integer option is off, the level is narrowed to a short, so a level of 40000 is
        // stored as -25536.
        if (!Config.COMMON.forceInt.get()) compoundtag.m_128376_("lvl", (short)level);
        else compoundtag.m_128405_("lvl", level);

        return compoundtag;
    }

    @Overwrite
    public static void m_182440_(CompoundTag tag, int level) {
        if (!Config.COMMON.forceInt.get()) tag.m_128376_("lvl", (short)level);
        else tag.m_128405_("lvl", level);

    }

    @Overwrite
    public static int m_182438_(CompoundTag tag) {
        // The stored level, read as an int, is bounded by the configured minimum and maximum; with
        // the default maximum of 255, a stored 300 reads back as 255.
        return Mth.m_14045_(tag.m_128451_("lvl"), Config.COMMON.minEnchantmentLevel.get(), Config.COMMON.maxEnchantmentLevel.get());
    }
}
