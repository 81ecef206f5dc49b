/*
 * Registers the mod's three Apoli types: an entity action, an entity condition and a power. Each
 * is taken from its class's getFactory and stored in the matching Apoli registry under the id that
 * factory reports.
 */
package io.example.yourname.yourmod.factories;

import io.example.yourname.yourmod.factories.action.entity.ExampleAction;
import io.example.yourname.yourmod.factories.condition.entity.ExampleCondition;
import io.example.yourname.yourmod.factories.power.AntiGravityPower;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.power.factory.action.ActionFactory;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;

import net.minecraft.class_1297;
import net.minecraft.class_2378;

public class ExampleTypeRegistry {
    /**
     * Registers this mod's entity action, entity condition and power type in Apoli's registries,
     * each under its own id.
     */
    public static void register() {
        ActionFactory<class_1297> action = ExampleAction.getFactory();
        // Keying each entry by the factory's own serializer id means that a lookup by that id,
        // such as the test's example_action in the mod's namespace, finds this factory.
        class_2378.method_10230(ApoliRegistries.ENTITY_ACTION, action.getSerializerId(), action);
        ConditionFactory<class_1297> condition = ExampleCondition.getFactory();
        class_2378.method_10230(ApoliRegistries.ENTITY_CONDITION, condition.getSerializerId(), condition);
        PowerFactory power = AntiGravityPower.getFactory();
        class_2378.method_10230(ApoliRegistries.POWER_FACTORY, power.getSerializerId(), power);
    }
}
