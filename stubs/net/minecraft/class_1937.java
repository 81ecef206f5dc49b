// Stand-in for Minecraft's World: its key and the entities in it.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_12829("overworld"));

	private final class_5321<class_1937> key;
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(class_5321<class_1937> key) {
		this.key = key;
	}

	public class_5321<class_1937> method_27983() {
		return key;
	}
}
