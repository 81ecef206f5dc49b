// Stand-in for Immersive Portals' DQuaternion: a unit quaternion of doubles.
package qouteall.q_misc_util.my_util;

import net.minecraft.class_243;

public record DQuaternion(double x, double y, double z, double w) {
	public static DQuaternion rotationByDegrees(class_243 axis, double degrees) {
		class_243 unit = axis.method_1029().method_1021(Math.sin(Math.toRadians(degrees) / 2));
		return new DQuaternion(unit.field_1352, unit.field_1351, unit.field_1350, Math.cos(Math.toRadians(degrees) / 2));
	}

	public DQuaternion getConjugated() {
		return new DQuaternion(-x, -y, -z, w);
	}

	public class_243 rotate(class_243 v) {
		class_243 axis = new class_243(x, y, z);
		class_243 twice = axis.method_1036(v).method_1021(2);
		return v.method_1019(twice.method_1021(w)).method_1019(axis.method_1036(twice));
	}
}
