// Stand-in for Minecraft's 3D vector of ints.
package net.minecraft;

public record class_2382(int x, int y, int z) {
}
