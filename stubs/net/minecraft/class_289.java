// Stand-in for Minecraft's Tessellator: it keeps each drawn batch so a frame can be read back.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;

public class class_289 {
	private final class_287 buffer = new class_287();
	public final List<Batch> drawn = new ArrayList<>();

	public class_287 method_1349() {
		return buffer;
	}

	public void method_1350() {
		drawn.add(new Batch(RenderSystem.width, List.copyOf(buffer.vertices)));
	}

	/** Line width and vertices, each {x, y, z, red, green, blue, alpha}. */
	public record Batch(float width, List<double[]> vertices) {
	}
}
