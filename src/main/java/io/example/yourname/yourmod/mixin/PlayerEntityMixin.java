/*
 * Mixin into class_1657 that hooks the return of clipAtLedge and forces it to false whenever the
 * player holds at least one active AntiGravityPower; otherwise the computed result passes through
 * unchanged. It reads power state through PowerHolderComponent.
 */
package io.example.yourname.yourmod.mixin;

import io.example.yourname.yourmod.factories.power.AntiGravityPower;
import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(
            method = "clipAtLedge",
            at = @At("RETURN"),
            cancellable = true
    )
    private void cancelClipAtLedge(CallbackInfoReturnable<Boolean> cir) {
        // The cast goes through Object because the mixin class is not a class_1657 at compile
        // time; at runtime this is the player instance.
        class_1657 player = (class_1657) (Object) this;
        // With no such powers the stream is empty and anyMatch yields false, so the return value
        // stays as it was; one active power among several is enough.
        if (PowerHolderComponent.getPowers(player, AntiGravityPower.class).stream().anyMatch(Power::isActive)) {
            cir.setReturnValue(false);
        }
    }
}
