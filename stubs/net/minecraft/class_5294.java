// Stand-in for Minecraft's DimensionEffects.
package net.minecraft;

public class class_5294 {
	private final class_5401 skyType;

	/**
	 * This stub takes only the sky type, unlike Minecraft's constructor, which also takes the
	 * cloud height and lighting flags.
	 */
	public class_5294(class_5401 skyType) {
		this.skyType = skyType;
	}

	public class_5401 getSkyType() {
		return skyType;
	}

	public enum class_5401 {
		field_25639, field_25640, field_25641
	}
}
