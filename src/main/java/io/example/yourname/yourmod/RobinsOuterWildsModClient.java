/*
 * Draws a small gizmo on the HUD each frame. The HUD callback calls test, which pushes the global
 * model-view stack, multiplies in the draw context's matrix, moves and turns it by the camera's
 * two angles, and passes three velocity components from the client instance to _renderCrosshair.
 * _renderCrosshair draws one segment per enabled axis, from the origin to that component times
 * 100, in two passes: a wide 0,0,0 pass first, then a narrower pass with per-axis values on top.
 * The model-view stack is shared global state, so the push in test must stay paired with its pop,
 * and the matrix must be applied again after each.
 */
package io.example.yourname.yourmod;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_7833;

// This class is instantiated on CLIENT side only
public class RobinsOuterWildsModClient implements ClientModInitializer {
	@Environment(EnvType.CLIENT)
	public void onInitializeClient()
	{
		// Register test HUD render callback
		HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
			test(drawContext);
		});
	}

	/**
	 * Every change made to matrixStack here is undone by the pop near the end.
	 * applyModelViewMatrix runs once after the transforms and again after the pop, so the renderer
	 * sees the gizmo matrix while drawing and the restored matrix afterwards.
	 */
	private void test(class_332 drawContext)
	{
		class_4184 camera = class_310.method_1551().field_1773.method_19418();
		class_4587 matrixStack = RenderSystem.getModelViewStack();
		matrixStack.method_22903();
		matrixStack.method_34425(drawContext.method_51448().method_23760().method_23761());

		float x = 0;
		float y = 0;
		int size = 20;

		//crosshair
		matrixStack.method_46416(x + size, y + size, 0);
		// The two camera angles are applied one after the other. Swapping these lines changes the
		// final orientation, because rotations do not commute.
		matrixStack.method_22907(class_7833.field_40713.rotationDegrees(camera.method_19329()));
		matrixStack.method_22907(class_7833.field_40716.rotationDegrees(camera.method_19330()));
		matrixStack.method_22905(-1, -1, -1);
		RenderSystem.applyModelViewMatrix();
		RenderSystem.assertOnRenderThread();

		double speedX = class_310.method_1551().field_1724.method_18798().field_1352;
		double speedY = class_310.method_1551().field_1724.method_18798().field_1351;
		double speedZ = class_310.method_1551().field_1724.method_18798().field_1350;

		// All three axes are enabled here, so a zero component still adds a zero-length segment
		// rather than skipping that axis.
		_renderCrosshair(speedX, speedY, speedZ, true, true, true);
		matrixStack.method_22909();

		RenderSystem.applyModelViewMatrix();
	}

	/**
	 * Depth writes and culling are turned off for the whole draw and turned back on at the end,
	 * and the line width finishes at 1. The caller must be on the render thread, which the first
	 * line asserts.
	 */
	public static void _renderCrosshair(double speedX, double speedY, double speedZ, boolean xAxis, boolean yAxis, boolean zAxis) {
		RenderSystem.assertOnRenderThread();
		GlStateManager._depthMask(false);
		GlStateManager._disableCull();
		RenderSystem.setShader(class_757::method_34535);
		class_289 tessellator = RenderSystem.renderThreadTesselator();
		class_287 bufferBuilder = tessellator.method_1349();
		RenderSystem.lineWidth(4.0F);
		bufferBuilder.method_1328(class_293.class_5596.field_27377, class_290.field_29337);
		// Each enabled axis adds two vertices: the origin and a tip at its component times 100.
		// For example, speedX 0.2 puts the tip at 20 along the first axis.
		if (xAxis)
		{
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(0, 0, 0, 255).method_22914(1.0F, 0.0F, 0.0F).method_1344();
			bufferBuilder.method_22912(speedX * 100.0, 0.0, 0.0).method_1336(0, 0, 0, 255).method_22914(1.0F, 0.0F, 0.0F).method_1344();
		}
		if (yAxis)
		{
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(0, 0, 0, 255).method_22914(0.0F, 1.0F, 0.0F).method_1344();
			bufferBuilder.method_22912(0.0, speedY * 100.0, 0.0).method_1336(0, 0, 0, 255).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		}
		if (zAxis)
		{
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(0, 0, 0, 255).method_22914(0.0F, 0.0F, 1.0F).method_1344();
			bufferBuilder.method_22912(0.0, 0.0, speedZ * 100.0).method_1336(0, 0, 0, 255).method_22914(0.0F, 0.0F, 1.0F).method_1344();
		}
		tessellator.method_1350();
		// The same segments are drawn again at half the width, using 255,0,0 / 0,255,0 /
		// 127,127,255 in place of 0,0,0. The wider first pass therefore shows as a border around
		// each line.
		RenderSystem.lineWidth(2.0F);
		bufferBuilder.method_1328(class_293.class_5596.field_27377, class_290.field_29337);
		if (xAxis)
		{
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(255, 0, 0, 255).method_22914(1.0F, 0.0F, 0.0F).method_1344();
			bufferBuilder.method_22912(speedX * 100.0, 0.0, 0.0).method_1336(255, 0, 0, 255).method_22914(1.0F, 0.0F, 0.0F).method_1344();
		}
		if (yAxis) {
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(0, 255, 0, 255).method_22914(0.0F, 1.0F, 0.0F).method_1344();
			bufferBuilder.method_22912(0.0, speedY * 100.0, 0.0).method_1336(0, 255, 0, 255).method_22914(0.0F, 1.0F, 0.0F).method_1344();
		}
		if (zAxis) {
			bufferBuilder.method_22912(0.0, 0.0, 0.0).method_1336(127, 127, 255, 255).method_22914(0.0F, 0.0F, 1.0F).method_1344();
			bufferBuilder.method_22912(0.0, 0.0, speedZ * 100.0).method_1336(127, 127, 255, 255).method_22914(0.0F, 0.0F, 1.0F).method_1344();
		}
		tessellator.method_1350();
		RenderSystem.lineWidth(1.0F);
		GlStateManager._enableCull();
		GlStateManager._depthMask(true);
	}
}
