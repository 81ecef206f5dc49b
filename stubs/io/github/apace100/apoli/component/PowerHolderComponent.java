// Stand-in for Apoli's PowerHolderComponent: grants, revokes and ticks an entity's powers as Apoli does for a power JSON.
package io.github.apace100.apoli.component;

import io.github.apace100.apoli.power.*;
import io.github.apace100.apoli.registry.ApoliRegistries;
import io.github.apace100.apoli.util.IdentifierAlias;
import java.util.*;
import net.minecraft.*;

public class PowerHolderComponent {
	private static final Map<class_1297, List<Power>> POWERS = new WeakHashMap<>();

	public static <T extends Power> List<T> getPowers(class_1297 entity, Class<T> type) {
		return POWERS.getOrDefault(entity, List.of()).stream().filter(type::isInstance).map(type::cast).toList();
	}

	/** Grants the power of the type registered as typeId, with the entity condition registered as conditionId, or none when null. */
	public static Power grant(class_1309 entity, class_2960 typeId, class_2960 conditionId) {
		Power power = IdentifierAlias.lookup(ApoliRegistries.POWER_FACTORY, typeId).create(new PowerType<>(typeId), entity,
				conditionId == null ? null : IdentifierAlias.lookup(ApoliRegistries.ENTITY_CONDITION, conditionId));
		POWERS.computeIfAbsent(entity, e -> new ArrayList<>()).add(power);
		power.onGained();
		return power;
	}

	public static void revoke(class_1309 entity, Power power) {
		POWERS.get(entity).remove(power);
		power.onLost();
	}

	public static void tick(class_1309 entity) {
		getPowers(entity, Power.class).stream().filter(Power::shouldTick).forEach(Power::tick);
	}
}
