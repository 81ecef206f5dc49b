/*
 * Mixin into the static canUsePortalCommand check of the portal command. It grants the command to
 * any source whose entity is not a class_1657, and sources whose entity is one keep the result the
 * check already computed.
 */
package io.example.yourname.yourmod.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2168;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import qouteall.imm_ptl.core.commands.PortalCommand;

@Mixin(PortalCommand.class)
public class PortalCommandMixin {
    @Inject(
            method = "canUsePortalCommand",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void letEntitiesUseCommand(class_2168 commandSource, CallbackInfoReturnable<Boolean> cir) {
        // instanceof is false for null, so a source whose method_9228 returns null is also granted
        // access.
        if (!(commandSource.method_9228() instanceof class_1657)) {
            cir.setReturnValue(true);
        }
    }
}
