package io.example.yourname.yourmod;

import com.google.common.collect.Iterables;

import io.example.yourname.yourmod.commands.PlanetCommand;
import io.example.yourname.yourmod.factories.ExampleTypeRegistry;
import io.github.apace100.apoli.util.IdentifierAlias;
import io.github.apace100.calio.resource.OrderedResourceListenerInitializer;
import io.github.apace100.calio.resource.OrderedResourceListenerManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import qouteall.imm_ptl.core.portal.Portal;

// This class is instantiated on both CLIENT and SERVER sides
public class RobinsOuterWildsMod implements ModInitializer, OrderedResourceListenerInitializer {
	public static final String MODID = "robins_outer_wilds";

	public static final Logger LOGGER = LogManager.getLogger(RobinsOuterWildsMod.class);

	public static String VERSION = "";

	@Override
	public void onInitialize() {
		// Registers this mod's namespace as an alias of the apoli namespace before any types are
		// registered.
		IdentifierAlias.addNamespaceAlias(MODID, "apoli");

		// 1. Register all the custom types (conditions, actions, etc)
		ExampleTypeRegistry.register();

		// 2. Register test command !
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			PlanetCommand.register(dispatcher);
		});

		// Build the planet in the space dimension above the first joining player
		ServerPlayConnectionEvents.JOIN.register((playNetworkHandler, lifecycledResourceManager, server) -> {
			// Runs on every player join; once the space dimension holds portals, later joins and
			// reconnects build no second set.
			class_5321<class_1937> space = class_5321.method_29179(class_7924.field_41223, class_2960.method_12829("robins_outer_wilds:space"));
			if (Iterables.any(server.method_3847(space).method_27909(), Portal.class::isInstance)) {
				return;
			}
			// Keeps the player's X and Z but fixes the height at 92. With width 32, the cube faces
			// sit 16 blocks around that point.
			class_243 pos = new class_243(playNetworkHandler.field_14140.method_19538().field_1352, 92, playNetworkHandler.field_14140.method_19538().field_1350);
			PlanetCommand.createPlanet(32, pos, server.method_30002(), server.method_3847(space));
		});
	}

	@Override
	public void registerResourceListeners(OrderedResourceListenerManager manager) {
	}

	/**
	 * Builds an id in this mod's namespace. For example, identifier("x") gives
	 * robins_outer_wilds:x.
	 */
	public static class_2960 identifier(String path) {
		return new class_2960(MODID, path);
	}
}
