// Stand-in for Minecraft's Camera.
package net.minecraft;

public class class_4184 {
	public float pitch, yaw;

	public float method_19329() {
		return pitch;
	}

	public float method_19330() {
		return yaw;
	}
}
