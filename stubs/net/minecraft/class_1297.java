// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;

public class class_1297 {
	public final class_1937 world;
	public class_243 pos = new class_243(0, 0, 0), velocity = new class_243(0, 0, 0);
	public boolean sneaking, flag5875, flag35054;
	public final List<String> messages = new ArrayList<>();

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_243 method_19538() {
		return pos;
	}

	public class_243 method_18798() {
		return velocity;
	}

	/**
	 * Records the text, where Minecraft's base Entity discards it.
	 */
	public void method_43496(class_2561 text) {
		messages.add(text.string());
	}

	public boolean method_20448() {
		return sneaking;
	}

	public void method_5875(boolean value) {
		flag5875 = value;
	}

	public void method_35054(boolean value) {
		flag35054 = value;
	}
}
