// Mixin stand-in.
package org.spongepowered.asm.mixin.injection;

import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

/**
 * Mixin's Inject takes arrays for method and at and makes locals optional.
 */
public @interface Inject {
	String method();

	At at();

	LocalCapture locals();
}
