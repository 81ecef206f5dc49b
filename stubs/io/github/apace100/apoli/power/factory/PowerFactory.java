// Stand-in for Apoli's PowerFactory.
package io.github.apace100.apoli.power.factory;

import io.github.apace100.apoli.power.*;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.calio.data.SerializableData;
import java.util.function.*;
import net.minecraft.*;

public class PowerFactory {
	private final class_2960 id;
	private final SerializableData data;
	private final Function<SerializableData.Instance, BiFunction<PowerType<?>, class_1309, Power>> constructor;
	private boolean conditionAllowed;

	public PowerFactory(class_2960 id, SerializableData data, Function<SerializableData.Instance, BiFunction<PowerType<?>, class_1309, Power>> constructor) {
		this.id = id;
		this.data = data;
		this.constructor = constructor;
	}

	public PowerFactory allowCondition() {
		conditionAllowed = true;
		return this;
	}

	public class_2960 getSerializerId() {
		return id;
	}

	/** The power for entity; the condition, when given, counts only where allowCondition was called. */
	public Power create(PowerType<?> type, class_1309 entity, ConditionFactory<class_1297> condition) {
		// The data instance is always empty here and the condition arrives as a factory, whereas
		// Apoli reads both from the power's JSON.
		Power power = constructor.apply(data.new Instance()).apply(type, entity);
		if (conditionAllowed && condition != null) {
			power.addCondition(condition::test);
		}
		return power;
	}
}
