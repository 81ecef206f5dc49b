/*
 * Mixin targeting class_1297 that declares no members, so it adds nothing.
 */
package io.example.yourname.yourmod.mixin;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1297.class)
public class EntityMixin {
}
