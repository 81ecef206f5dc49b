// Stand-in for Minecraft's Direction.
package net.minecraft;

import java.util.*;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

	private final class_2382 vector;

	class_2350(int x, int y, int z) {
		vector = new class_2382(x, y, z);
	}

	public class_2382 method_10163() {
		return vector;
	}

	/** The horizontal direction a quarter turn counter-clockwise, seen from above. */
	public class_2350 method_10160() {
		return switch (this) {
			case field_11043 -> field_11039;
			case field_11039 -> field_11035;
			case field_11035 -> field_11034;
			case field_11034 -> field_11043;
			default -> throw new IllegalStateException("No horizontal turn of " + this);
		};
	}

	public enum class_2353 implements Iterable<class_2350> {
		/**
		 * Only a horizontal set; Minecraft's also has a vertical one.
		 */
		field_11062;

		public Iterator<class_2350> iterator() {
			return List.of(field_11043, field_11034, field_11035, field_11039).iterator();
		}
	}
}
