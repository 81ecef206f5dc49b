// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

import java.util.*;

public class class_287 {
	final List<double[]> vertices = new ArrayList<>();

	public void method_1328(class_293.class_5596 mode, class_293 format) {
		vertices.clear();
	}

	public class_287 method_22912(double x, double y, double z) {
		vertices.add(new double[] {x, y, z, 0, 0, 0, 0});
		return this;
	}

	public class_287 method_1336(int red, int green, int blue, int alpha) {
		double[] vertex = vertices.get(vertices.size() - 1);
		vertex[3] = red;
		vertex[4] = green;
		vertex[5] = blue;
		vertex[6] = alpha;
		return this;
	}

	/**
	 * Drops the normal, which Minecraft writes into the vertex.
	 */
	public class_287 method_22914(float x, float y, float z) {
		return this;
	}

	public void method_1344() {
	}
}
