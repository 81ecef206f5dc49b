// Stand-in for Apoli's ActionFactory.
package io.github.apace100.apoli.power.factory.action;

import io.github.apace100.calio.data.SerializableData;
import java.util.function.BiConsumer;
import net.minecraft.class_2960;

public class ActionFactory<T> {
	private final class_2960 id;
	private final SerializableData data;
	private final BiConsumer<SerializableData.Instance, T> effect;

	public ActionFactory(class_2960 id, SerializableData data, BiConsumer<SerializableData.Instance, T> effect) {
		this.id = id;
		this.data = data;
		this.effect = effect;
	}

	public class_2960 getSerializerId() {
		return id;
	}

	/**
	 * Runs with an empty data instance; Apoli first builds the instance from the action's JSON.
	 */
	public void execute(T target) {
		effect.accept(data.new Instance(), target);
	}
}
