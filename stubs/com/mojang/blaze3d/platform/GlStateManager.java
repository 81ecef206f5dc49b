// Stand-in for Blaze3D's GlStateManager (a renderer: plain stand-in that keeps its state).
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static boolean depthMask = true, cull = true;

	public static void _depthMask(boolean mask) {
		depthMask = mask;
	}

	public static void _disableCull() {
		cull = false;
	}

	public static void _enableCull() {
		cull = true;
	}
}
