// Mixin stand-in.
package org.spongepowered.asm.mixin.injection;

/**
 * Mixin's ModifyVariable takes a method array and gives index and ordinal defaults.
 */
public @interface ModifyVariable {
	String method();

	At at();

	int index();

	int ordinal();
}
