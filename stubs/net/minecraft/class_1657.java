// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public String actionBar;

	public class_1657(class_1937 world) {
		super(world);
	}

	public void method_7353(class_2561 text, boolean overlay) {
		if (overlay) {
			actionBar = text.string();
		} else {
			method_43496(text);
		}
	}

	/** Whether the player stops at ledges: while sneaking. */
	public boolean clipAtLedge() {
		return sneaking;
	}
}
