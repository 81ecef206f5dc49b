/*
 * Defines an entity condition under the "example_condition" identifier that takes no configuration
 * and passes or fails only on what method_20448 returns for the checked entity.
 */
package io.example.yourname.yourmod.factories.condition.entity;

import io.example.yourname.yourmod.RobinsOuterWildsMod;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.calio.data.SerializableData;

import net.minecraft.class_1297;

public class ExampleCondition {
    /**
     * The data argument is unused because the factory declares an empty SerializableData.
     */
    public static boolean condition(SerializableData.Instance data, class_1297 entity) {
        return entity.method_20448();
    }

    public static ConditionFactory<class_1297> getFactory() {
        return new ConditionFactory<>(
                RobinsOuterWildsMod.identifier("example_condition"),
                new SerializableData(),
                ExampleCondition::condition
        );
    }
}
