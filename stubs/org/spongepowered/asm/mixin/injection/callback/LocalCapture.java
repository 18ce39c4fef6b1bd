// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Only CAPTURE_FAILHARD here; Mixin's enum also has NO_CAPTURE, PRINT and other capture modes.
 */
public enum LocalCapture { CAPTURE_FAILHARD }
