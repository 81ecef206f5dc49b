// Stand-in for Minecraft's MatrixStack.
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4587 {
	public final Deque<Matrix4f> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new Matrix4f());
	}

	public void method_22903() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void method_22909() {
		stack.pop();
	}

	public class_4665 method_23760() {
		return new class_4665(stack.peek());
	}

	public void method_34425(Matrix4f matrix) {
		stack.peek().mul(matrix);
	}

	public void method_46416(float x, float y, float z) {
		stack.peek().translate(x, y, z);
	}

	public void method_22907(Quaternionf rotation) {
		// Only the position matrix turns; Minecraft's entries also carry a normal matrix.
		stack.peek().rotate(rotation);
	}

	public void method_22905(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public record class_4665(Matrix4f matrix) {
		public Matrix4f method_23761() {
			return matrix;
		}
	}
}
