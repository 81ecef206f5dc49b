/*
 * Mixin into class_5294 that runs when getSkyType returns and replaces whatever it computed with
 * the constant class_5294.class_5401.field_25641, so every caller sees that same sky type.
 */
package io.example.yourname.yourmod.mixin;

import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5294.class)
public class DimensionEffectMixin {
    @Inject(
            method = "getSkyType",
            at = @At("RETURN"),
            cancellable = true
    )
    private void returnEnd(CallbackInfoReturnable<class_5294.class_5401> cir) {
        // Unconditional: the original return value is thrown away in every case.
        cir.setReturnValue(class_5294.class_5401.field_25641);
    }
}
