// Stand-in for Apoli's PowerType.
package io.github.apace100.apoli.power;

import net.minecraft.class_2960;

public record PowerType<T extends Power>(class_2960 id) {
}
