// Stand-in for Apoli's ConditionFactory.
package io.github.apace100.apoli.power.factory.condition;

import io.github.apace100.calio.data.SerializableData;
import java.util.function.BiPredicate;
import net.minecraft.class_2960;

public class ConditionFactory<T> {
	private final class_2960 id;
	private final SerializableData data;
	private final BiPredicate<SerializableData.Instance, T> condition;

	public ConditionFactory(class_2960 id, SerializableData data, BiPredicate<SerializableData.Instance, T> condition) {
		this.id = id;
		this.data = data;
		this.condition = condition;
	}

	public class_2960 getSerializerId() {
		return id;
	}

	/**
	 * There is no inverted field and the data is empty here; Apoli reads both from the condition's
	 * JSON.
	 */
	public boolean test(T target) {
		return condition.test(data.new Instance(), target);
	}
}
