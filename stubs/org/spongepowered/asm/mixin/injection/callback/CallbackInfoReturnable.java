// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Empty here; Mixin's version carries the return value and can cancel the call.
 */
public class CallbackInfoReturnable<R> {}
