// Stand-in for Apoli's registries of types.
package io.github.apace100.apoli.registry;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.power.factory.action.ActionFactory;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import net.minecraft.*;

/**
 * Only three of Apoli's registries appear here.
 */
public class ApoliRegistries {
	public static final class_2378<PowerFactory> POWER_FACTORY = new class_2378<>();
	public static final class_2378<ActionFactory<class_1297>> ENTITY_ACTION = new class_2378<>();
	public static final class_2378<ConditionFactory<class_1297>> ENTITY_CONDITION = new class_2378<>();
}
