// Stand-in for Minecraft's RotationAxis.
package net.minecraft;

import org.joml.Quaternionf;

public record class_7833(float x, float y, float z) {
	public static final class_7833 field_40713 = new class_7833(1, 0, 0), field_40716 = new class_7833(0, 1, 0);

	public Quaternionf rotationDegrees(float degrees) {
		return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), x, y, z);
	}
}
