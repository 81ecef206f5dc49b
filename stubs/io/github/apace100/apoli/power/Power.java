// Stand-in for Apoli's Power.
package io.github.apace100.apoli.power;

import java.util.function.Predicate;
import net.minecraft.class_1309;

public class Power {
	protected final PowerType<?> type;
	protected final class_1309 entity;
	private Predicate<class_1309> condition = entity -> true;
	private boolean ticking;

	public Power(PowerType<?> type, class_1309 entity) {
		this.type = type;
		this.entity = entity;
	}

	protected void setTicking() {
		ticking = true;
	}

	public boolean shouldTick() {
		return ticking;
	}

	public void addCondition(Predicate<class_1309> condition) {
		this.condition = this.condition.and(condition);
	}

	public boolean isActive() {
		return condition.test(entity);
	}

	public void tick() {
	}

	public void onGained() {
	}

	public void onLost() {
	}
}
