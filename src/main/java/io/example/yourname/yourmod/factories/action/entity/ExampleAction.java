/*
 * Defines an entity action that sends the fixed literal text "Action performed!" to the entity it
 * runs on, and builds the factory that registers it under the "example_action" identifier with no
 * configurable fields.
 */
package io.example.yourname.yourmod.factories.action.entity;

import io.example.yourname.yourmod.RobinsOuterWildsMod;
import io.github.apace100.apoli.power.factory.action.ActionFactory;
import io.github.apace100.calio.data.SerializableData;

import net.minecraft.class_1297;
import net.minecraft.class_2561;

public class ExampleAction {
    /**
     * The data instance goes unused because the factory's SerializableData declares no fields, so
     * every use of this action behaves the same.
     */
    public static void action(SerializableData.Instance data, class_1297 entity) {
        entity.method_43496(class_2561.method_43470("Action performed!"));
    }

    public static ActionFactory<class_1297> getFactory() {
        return new ActionFactory<>(
                RobinsOuterWildsMod.identifier("example_action"),
                new SerializableData(),
                ExampleAction::action
        );
    }
}
