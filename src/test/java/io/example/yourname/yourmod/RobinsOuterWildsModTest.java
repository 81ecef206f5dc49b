/*
 * Runs the booted mod end to end and checks its behaviour. The tests cover the registered Apoli
 * types, the planet command's cube of portals and its unfolded net, the planet built on a player's
 * first join, the anti-gravity power, the velocity HUD, the sky type and the portal command's
 * permission. JUnit makes a new instance for each test, so every test starts with a fresh server,
 * empty overworld and space worlds, a new dispatcher and a new player. Commands reach the
 * dispatcher only through the CommandRegistrationCallback listeners, which exist because
 * BootListener booted the mod when the launcher session opened.
 */
package io.example.yourname.yourmod;

import static io.example.yourname.yourmod.RobinsOuterWildsMod.identifier;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.example.yourname.yourmod.commands.PlanetCommand;
import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.factory.condition.ConditionFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import qouteall.imm_ptl.core.commands.PortalCommand;
import qouteall.imm_ptl.core.portal.Portal;

class RobinsOuterWildsModTest {
	private final MinecraftServer server = new MinecraftServer();
	private final class_3218 overworld = server.method_30002();
	/**
	 * The planet's faces land in this world, looked up by a key built from the mod's own "space"
	 * identifier, while the net of tiles lands in the overworld.
	 */
	private final class_3218 space = server.method_3847(class_5321.method_29179(class_7924.field_41223, identifier("space")));
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_1657 player = new class_1657(overworld);

	RobinsOuterWildsModTest() {
		// Registry access and environment are passed as null, as Main does, so the mod's listeners
		// get only the dispatcher.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	private static List<Portal> portals(class_1937 world) {
		// Casts every entity, so a world holding any non-portal entity makes this throw
		// ClassCastException. The index-based checks below rely on the order in which the world
		// keeps its entities.
		return world.entities.stream().map(Portal.class::cast).toList();
	}

	private static void assertVec(class_243 expected, class_243 actual) {
		// Compares the three coordinates, each within 1e-6, so rounding in the portal math does
		// not fail a check.
		assertArrayEquals(new double[] {expected.field_1352, expected.field_1351, expected.field_1350},
				new double[] {actual.field_1352, actual.field_1351, actual.field_1350}, 1e-6);
	}

	@Test
	void startRegistersTheTypes() {
		assertNotNull(ApoliRegistries.POWER_FACTORY.get(identifier("anti_gravity")));
		assertNotNull(ApoliRegistries.ENTITY_ACTION.get(identifier("example_action")));
		assertNotNull(ApoliRegistries.ENTITY_CONDITION.get(identifier("example_condition")));
	}

	@Test
	void makePortalBuildsTheCubeAndItsNet() throws CommandSyntaxException {
		class_2168 console = new class_2168(server, null, 4);
		// The arguments are the size, then x, y and z: a 32-wide cube placed at (0, 64, 0), with 6
		// faces in space and 6 tiles plus 24 edge portals, 30 in all, in the overworld.
		assertEquals(1, dispatcher.execute("planet make_portal 32 0 64 0", console));
		assertEquals(List.of("Created cube of portals"), console.feedback);
		assertEquals(6, space.entities.size());
		assertEquals(30, overworld.entities.size());
		// The cube's centre is the block centre (0.5, 64.5, 0.5), so the first face, the top one,
		// sits half the size above it: 64.5 + 16 = 80.5.
		assertVec(new class_243(0.5, 80.5, 0.5), portals(space).get(0).getOriginPos());
	}

	@Test
	void badCommandsAndLowPlayersBuildNothing() {
		// A non-number size and a missing z must both throw before anything is built.
		for (String command : List.of("planet make_portal abc 0 64 0", "planet make_portal 16 0 64")) {
			assertThrows(CommandSyntaxException.class, () -> dispatcher.execute(command, new class_2168(server, null, 4)));
		}
		// A player source at permission level 1 fails the command's requirement, which also
		// surfaces as a syntax exception.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("planet make_portal 16 0 64 0", new class_2168(server, player, 1)));
		assertTrue(space.entities.isEmpty() && overworld.entities.isEmpty());
	}

	@Test
	void facesPointOutwardAndTheNetMatchesThem() {
		PlanetCommand.createPlanet(32, new class_243(0, 64, 0), overworld, space);
		List<Portal> faces = portals(space), net = portals(overworld);
		// The grid cells, in face order, of the cube unfolded flat; each cell is one 32-block
		// tile.
		int[][] tiles = {{1, 0}, {0, 1}, {1, 1}, {2, 1}, {3, 1}, {1, 2}};
		for (int i = 0; i < 6; i++) {
			Portal face = faces.get(i), tile = net.get(i);
			// The face's normal, axisW crossed with axisH, must be the unit vector from the centre
			// to the face, that is the offset divided by half the size: the top face at y 80.5
			// gives (0, 16, 0) / 16 = (0, 1, 0).
			assertVec(face.getOriginPos().method_1031(-0.5, -64.5, -0.5).method_1021(1 / 16.0), face.axisW.method_1036(face.axisH));
			// Cell (1, 0), for example, gives a tile origin of (32.5, 64, 0.5).
			assertVec(new class_243(tiles[i][0] * 32 + 0.5, 64, tiles[i][1] * 32 + 0.5), tile.getOriginPos());
			// Face and tile lead to each other in both directions.
			assertVec(face.getOriginPos(), tile.destination);
			assertVec(tile.getOriginPos(), face.destination);
			// Every tile faces straight down.
			assertVec(new class_243(0, -1, 0), tile.axisW.method_1036(tile.axisH));
		}
		// The top tile's edges, by direction north, east, south and west, lead to the north sides of tiles 2, 1, 4 and 3.
		int[] matching = {2, 1, 4, 3};
		for (int k = 0; k < 4; k++) {
			Portal edge = net.get(6 + k);
			// The target lies 16 below and 16 north of that tile's origin, which is the middle of
			// its north side.
			assertVec(net.get(matching[k]).getOriginPos().method_1031(0, -16, -16), edge.destination);
			assertEquals(class_1937.field_25179, edge.dimensionTo);
		}
		// Each edge leads to the edge that leads back to it, turned so that walking out of one tile walks into the other.
		for (Portal edge : net.subList(6, 30)) {
			// The partner is the other edge whose origin lies within 1e-6 of this edge's
			// destination, measured by squared distance.
			Portal back = net.stream().skip(6).filter(p -> p != edge && p.getOriginPos().method_1019(edge.destination.method_1021(-1)).method_1027() < 1e-6).findFirst().orElseThrow();
			assertTrue(back.destination.method_1019(edge.getOriginPos().method_1021(-1)).method_1027() < 1e-6);
			// Leaving through an edge means moving against its normal. The rotation, when set,
			// turns that direction into the partner's frame, where it must equal the partner's
			// normal.
			class_243 out = edge.axisW.method_1036(edge.axisH).method_1021(-1);
			assertVec(back.axisW.method_1036(back.axisH), edge.rotation == null ? out : edge.rotation.rotate(out));
		}
	}

	@Test
	void firstJoiningPlayerGetsAPlanetAtHeight92() {
		player.pos = new class_243(5, 64, -7);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
		// The second join must add nothing, so the counts stay at one planet.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);
		assertEquals(6, space.entities.size());
		assertEquals(30, overworld.entities.size());
		// The player's y of 64 is not used: the planet is centred at block (5, 92, -7), that is
		// (5.5, 92.5, -6.5), and the top face is 16 above it at 108.5.
		assertVec(new class_243(5.5, 108.5, -6.5), portals(space).get(0).getOriginPos());
	}

	@Test
	void antiGravitySetsFlagsShowsVelocityAndStopsLedgeClipping() {
		player.sneaking = true;
		player.velocity = new class_243(0.1, -0.0784000015, 0);
		// No condition is given, so the power counts as active for as long as it is held.
		Power power = PowerHolderComponent.grant(player, identifier("anti_gravity"), null);
		assertTrue(player.flag5875 && player.flag35054);
		// While the power is held, a sneaking player no longer stops at ledges.
		assertFalse(player.clipAtLedge());
		PowerHolderComponent.tick(player);
		// The action bar shows each velocity component to four decimals, so -0.0784000015 prints
		// as -0.0784.
		assertEquals("(x=0.1000, y=-0.0784, z=0.0000)", player.actionBar);
		PowerHolderComponent.revoke(player, power);
		assertFalse(player.flag5875 || player.flag35054);
		assertTrue(player.clipAtLedge());
	}

	@Test
	void antiGravityIsActiveOnlyWhileItsConditionHolds() {
		// The condition takes effect only if the anti_gravity factory called allowCondition,
		// because PowerFactory.create drops the condition otherwise.
		Power power = PowerHolderComponent.grant(player, identifier("anti_gravity"), identifier("example_condition"));
		assertFalse(power.isActive());
		player.sneaking = true;
		assertTrue(power.isActive());
	}

	@Test
	void exampleActionSendsItsMessage() {
		ApoliRegistries.ENTITY_ACTION.get(identifier("example_action")).execute(player);
		assertEquals(List.of("Action performed!"), player.messages);
	}

	@Test
	void exampleConditionFollowsTheEntitysState() {
		ConditionFactory<class_1297> condition = ApoliRegistries.ENTITY_CONDITION.get(identifier("example_condition"));
		assertFalse(condition.test(player));
		player.sneaking = true;
		assertTrue(condition.test(player));
	}

	@Test
	void hudDrawsTheVelocityAxesAndRestoresTheRenderState() {
		// The HUD reads the client's current player, so that player is set before drawing.
		class_310.method_1551().field_1724 = player;
		player.velocity = new class_243(0.2, 0, -0.1);
		class_289 tessellator = RenderSystem.renderThreadTesselator();
		// This is the stack depth before drawing; the HUD must pop every matrix it pushes.
		int depth = RenderSystem.getModelViewStack().stack.size();
		HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 0);
		// Two line batches are expected, at widths 4 and then 2. Afterwards the stack depth must
		// be as before, the line width back to 1, and depth writes and culling back on.
		assertEquals(List.of(4f, 2f), tessellator.drawn.stream().map(class_289.Batch::width).toList());
		assertArrayEquals(new double[] {20, 0, 0, 0, 0, 0, 255}, tessellator.drawn.get(0).vertices().get(1));
		assertArrayEquals(new double[] {20, 0, 0, 255, 0, 0, 255}, tessellator.drawn.get(1).vertices().get(1));
		assertArrayEquals(new double[] {0, 0, -10, 127, 127, 255, 255}, tessellator.drawn.get(1).vertices().get(5));
		assertEquals(depth, RenderSystem.getModelViewStack().stack.size());
		assertEquals(1, RenderSystem.width);
		assertTrue(GlStateManager.depthMask && GlStateManager.cull);
	}

	@Test
	void everyDimensionHasTheSameSky() {
		for (class_5294.class_5401 sky : class_5294.class_5401.values()) {
			// Whatever sky type a dimension's effects are built with, they must report the same
			// one.
			assertEquals(class_5294.class_5401.field_25641, new class_5294(sky).getSkyType());
		}
	}

	@Test
	void nonPlayerSourcesMayUsePortalCommandsButPlayersNeedLevel2() {
		// Level 0 is enough for a source with no player; a player at level 1 is refused.
		assertTrue(PortalCommand.canUsePortalCommand(new class_2168(server, null, 0)));
		assertFalse(PortalCommand.canUsePortalCommand(new class_2168(server, player, 1)));
	}
}
