// Stand-in for Minecraft's 3D vector of doubles.
package net.minecraft;

public class class_243 {
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) {
		field_1352 = x;
		field_1351 = y;
		field_1350 = z;
	}

	public static class_243 method_24954(class_2382 v) {
		return new class_243(v.x(), v.y(), v.z());
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public class_243 method_1019(class_243 v) {
		return method_1031(v.field_1352, v.field_1351, v.field_1350);
	}

	public class_243 method_1021(double s) {
		return new class_243(field_1352 * s, field_1351 * s, field_1350 * s);
	}

	public class_243 method_1036(class_243 v) {
		return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351,
				field_1350 * v.field_1352 - field_1352 * v.field_1350, field_1352 * v.field_1351 - field_1351 * v.field_1352);
	}

	public double method_1027() {
		return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
	}

	public class_243 method_1029() {
		double length = Math.sqrt(method_1027());
		return length < 1e-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
	}
}
