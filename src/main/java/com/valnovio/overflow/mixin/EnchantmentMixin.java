/*
 * Changes how an enchantment's display name is built. A head injection records the enchantment and
 * the requested level in fields. The overwritten name method builds the translated name, red for
 * curses and gray otherwise, and appends the level in the configured numeral style. A return hook
 * then recolours the result by level thresholds, using the recorded fields and the configured
 * maximum.
 */
package com.valnovio.overflow.mixin;

import com.valnovio.overflow.config.Config;
import com.valnovio.overflow.config.EnchantmentNumerals;
import com.valnovio.overflow.util.RomanNumerals;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = Enchantment.class, priority = 1001)
public class EnchantmentMixin {
	/**
	 * Set at the head of getFullname and read at its return; calls on the same enchantment
	 * instance share these fields, so getFullname is synchronized.
	 */
	private Enchantment enchantment;
	private int level;
	/**
	 * Cache for getDescriptionId, filled the first time it is asked for.
	 */
	@Nullable
	protected String descriptionId;
	// Remembers the enchantment and level so the name can be recoloured on return
	@Inject(method = "getFullname", at = @At("HEAD"), locals = LocalCapture.CAPTURE_FAILHARD)
	private void rememberLevel(int level, CallbackInfoReturnable<Component> cir) {
		// The cast through Object is needed because the mixin class is not typed as Enchantment at
		// compile time, although at runtime this is the enchantment.
		enchantment = (Enchantment) (Object) this;
		this.level = level;
	}

	@Overwrite
	public synchronized Component m_44700_(int level) {
		MutableComponent mutablecomponent = new TranslatableComponent(this.getDescriptionId());
		if (this.isCurse()) {
			mutablecomponent.m_130940_(ChatFormatting.RED);
		} else {
			mutablecomponent.m_130940_(ChatFormatting.GRAY);
		}

		// The number is left off only when both the level and the maximum level are 1, so level 1
		// of a single-level enchantment shows the bare name.
		if (level != 1 || this.getMaxLevel() != 1) {
			// VANILLA builds a translation key from the number, so level 3 becomes
			// "enchantment.level.3".
			if (Config.COMMON.enchantmentNumerals.get().equals(EnchantmentNumerals.VANILLA))
				mutablecomponent.m_130946_(" ").m_7220_(new TranslatableComponent("enchantment.level." + level));
			else if (Config.COMMON.enchantmentNumerals.get().equals(EnchantmentNumerals.ROMAN)) {
				mutablecomponent.m_130946_(" ").m_7220_(new TextComponent(RomanNumerals.integerToRoman(level)));
			} else if (Config.COMMON.enchantmentNumerals.get().equals(EnchantmentNumerals.ARABIC)) {
				// ARABIC prints the plain decimal number, so level 300 shows as "300".
				mutablecomponent.m_130946_(" ").m_7220_(new TextComponent("" + level));
			} else {
				mutablecomponent.m_130946_(" ").m_7220_(new TextComponent("WHAT"));
			}
		}

		return mutablecomponent;
	}

	public boolean isCurse() {
		// This and getMaxLevel read through the field set by rememberLevel, so they need that hook
		// to have run on this instance first.
		return enchantment.m_6589_();
	}

	public int getMaxLevel() {
		return enchantment.m_6586_();
	}

	protected String getOrCreateDescriptionId() {
		if (this.descriptionId == null) {
			// The id is built from the enchantment's registry key with an "enchantment" prefix and
			// then cached; later calls return the stored string.
			this.descriptionId = Util.m_137492_("enchantment", Registry.f_122825_.m_7981_(enchantment));
		}

		return this.descriptionId;
	}
	public String getDescriptionId() {
		return this.getOrCreateDescriptionId();
	}

	@ModifyVariable(
			method = "getFullname",
			at = @At(
					value = "RETURN"
			),
			index = 2,
			ordinal = 0

	)
	private MutableComponent recolour(MutableComponent mutablecomponent) {
		// The checks run in order and skip curses, so a later match is applied after an earlier
		// one; with a maximum level of 5, level 30 passes the first two checks (30 >= 5, and 30 -
		// 20 = 10 > 5) and ends yellow.
		if (level >= enchantment.m_6586_() && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.LIGHT_PURPLE);
		if ((level - 20) > enchantment.m_6586_() && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.YELLOW);
		if (level > 255 && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.GOLD);
		if (level > Short.MAX_VALUE && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.BLUE);
		if (level > 16_777_216 && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.BLUE);
		// No int exceeds Integer.MAX_VALUE, so this matches only that exact value.
		if (level >= Integer.MAX_VALUE && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.DARK_RED);
		if (level < 0 && !enchantment.m_6589_())
			mutablecomponent.m_130940_(ChatFormatting.RED);
		// The configured maximum is at least 255, so with defaults a level of 255 ends italic
		// green.
		if (level >= Config.COMMON.maxEnchantmentLevel.get() && !enchantment.m_6589_()) {
			mutablecomponent.m_130940_(ChatFormatting.ITALIC);
			mutablecomponent.m_130940_(ChatFormatting.GREEN);
		}

		return mutablecomponent;
	}
}
