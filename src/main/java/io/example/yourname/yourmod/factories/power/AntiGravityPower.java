/*
 * Defines a power that calls method_5875 and method_35054 with true on its entity when gained and
 * with false when lost, and shows a player's velocity components each tick. getFactory registers
 * it as "anti_gravity" with no fields, and allowCondition lets a power definition attach a
 * condition to it. PlayerEntityMixin reads whether this power is active for a player.
 */
package io.example.yourname.yourmod.factories.power;

import io.example.yourname.yourmod.RobinsOuterWildsMod;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.calio.data.SerializableData;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;

public class AntiGravityPower extends Power {
    public AntiGravityPower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
        this.setTicking(); // The `Power` semantics state that `tick()` won't be called unless this is called.
    }

    @Override
    public void tick() {
        // Show the player's current velocity in the action bar.
        if (this.entity instanceof class_1657 player) {
            class_243 velocity = player.method_18798();
            // Each component is formatted to four decimal places, so 0.1 prints as "0.1000" and
            // -0.07840 prints as "-0.0784"; an entity that is not a class_1657 skips this whole
            // branch.
            String velocityX = String.format("%.4f", velocity.field_1352);
            String velocityY = String.format("%.4f", velocity.field_1351);
            String velocityZ = String.format("%.4f", velocity.field_1350);
            // The text is rebuilt from the current velocity on every tick, so the display follows
            // the player's motion.
            player.method_7353(class_2561.method_43470("(x=" + velocityX + ", y=" + velocityY + ", z=" + velocityZ + ")"), true);
        }
    }

    @Override
    public void onGained() {
        // Both flags are set on whatever entity holds the power, not only on players, and onLost
        // sets the same two back to false.
        this.entity.method_5875(true);
        this.entity.method_35054(true);
    }

    @Override
    public void onLost() {
        // Reverse the changes made in onGained().
        this.entity.method_5875(false);
        this.entity.method_35054(false);
    }

    public static PowerFactory getFactory() {
        // The data lambda ignores its instance and returns a constructor for each power type and
        // entity pair.
        return new PowerFactory(
                RobinsOuterWildsMod.identifier("anti_gravity"),
                new SerializableData(),
                data ->
                    (powerType, livingEntity) -> new AntiGravityPower(powerType, livingEntity)
        ).allowCondition();
    }
}
