// Stand-in for Blaze3D's RenderSystem (a renderer: plain stand-in that keeps its state).
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.*;
import org.joml.Matrix4f;

public class RenderSystem {
	private static final class_4587 MODEL_VIEW_STACK = new class_4587();
	private static final class_289 TESSELLATOR = new class_289();
	public static final Matrix4f modelViewMatrix = new Matrix4f();
	public static Object shader;
	public static float width = 1;

	public static class_4587 getModelViewStack() {
		return MODEL_VIEW_STACK;
	}

	public static void applyModelViewMatrix() {
		modelViewMatrix.set(MODEL_VIEW_STACK.stack.peek());
	}

	/** One thread renders here. */
	public static void assertOnRenderThread() {
	}

	public static void setShader(Supplier<?> program) {
		shader = program.get();
	}

	public static class_289 renderThreadTesselator() {
		return TESSELLATOR;
	}

	/**
	 * Sets the width at once, whereas Blaze3D queues the change when called off the render thread.
	 */
	public static void lineWidth(float width) {
		RenderSystem.width = width;
	}
}
