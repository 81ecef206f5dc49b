/*
 * Builds a cube of portals in the space dimension whose faces lead to a flat net of the same cube
 * in another world, and exposes this as /planet make_portal <width> <dest>. createPlanet first
 * spawns one portal per face, pointing at that face's square in the net. It completes each one
 * into a two-way pair and keeps the reverse portals in face order. It then puts four edge portals
 * around each reverse portal and asks getMatchingEdgePosition where that edge meets once the net
 * is folded, so leaving one square leads onto its neighbour. The face index 0–5 is the shared key
 * between netOffsets, the direction switch, both rotation tables and the fold table, so changing
 * one means changing all of them.
 */
package io.example.yourname.yourmod.commands;

import com.google.common.collect.Lists;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2277;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import qouteall.imm_ptl.core.McHelper;
import qouteall.imm_ptl.core.commands.PortalCommand;
import qouteall.imm_ptl.core.portal.Portal;
import qouteall.imm_ptl.core.portal.PortalManipulation;
import qouteall.q_misc_util.my_util.DQuaternion;

public class PlanetCommand {
    
    	/**
    	 * The whole /planet tree is gated by the portal library's own command permission check,
    	 * and only the full form with both arguments executes.
    	 */
    	public static void register(CommandDispatcher<class_2168> dispatcher) {
    		LiteralArgumentBuilder<class_2168> builder = class_2170.method_9247("planet");
    
    		builder.requires(PortalCommand::canUsePortalCommand);
    
		builder.then(
			class_2170.method_9247("make_portal").then(
				class_2170.method_9244("width", DoubleArgumentType.doubleArg()).then(
					class_2170.method_9244("dest", class_2277.method_9735(false)).executes(
						PlanetCommand::makePlanetCube
					)
				)
			)
		);
		dispatcher.register(builder);
	}
    
	/**
	 * Reads both arguments, looks up the space dimension by its id, and builds the planet with
	 * class_1937.field_25179 as the world the faces lead to. It always reports success and returns
	 * 1.
	 */
	private static int makePlanetCube(CommandContext<class_2168> context) throws CommandSyntaxException
	{
		double width = DoubleArgumentType.getDouble(context, "width");
		class_5321<class_1937> space = class_5321.method_29179(class_7924.field_41223, class_2960.method_12829("robins_outer_wilds:space"));
		class_3218 spaceWorld = context.getSource().method_9211().method_3847(space);
		class_243 pos = class_2277.method_9736(context, "dest");

		createPlanet(width, pos, context.getSource().method_9211().method_3847(class_1937.field_25179), spaceWorld);

		context.getSource().method_9226(() -> class_2561.method_30163("Created cube of portals"), true);

		return 1;
	}
    
    /**
     * width sets both the side of every face portal and the spacing of the net, and pos anchors
     * both the cube and the net. Nothing here checks for an existing planet, so each call spawns a
     * full new set; the join handler guards against repeats before calling.
     */
    public static void createPlanet(double width, class_243 pos, class_3218 world, class_3218 spaceWorld)
    {
		// Each row is a cell of a cross-shaped net measured in widths: the top sits at column 1 of
		// row 0, the four sides run along row 1, and the bottom sits at column 1 of row 2. The row
		// order must match the direction switch below and the face indices in
		// getMatchingEdgePosition.
		class_243[] netOffsets = new class_243[]{
			new class_243(1, 0, 0), // Face 0 (+Y, Top)
			new class_243(0, 0, 1), // Face 1 (-X)
			new class_243(1, 0, 1), // Face 2 (-Z)
			new class_243(2, 0, 1), // Face 3 (+X)
			new class_243(3, 0, 1), // Face 4 (+Z)
			new class_243(1, 0, 2)  // Face 5 (-Y, Bottom)
		};

		List<Portal> reversePortals = Lists.newLinkedList();

		// Spawn all faces
		for(int i = 0; i < netOffsets.length; i++)
		{
			class_243 offset = netOffsets[i];
			offset = offset.method_1021(width);
			class_243 dest = pos.method_1019(offset);
			// Adds a half-block shift in X and Z. For example, with width 32 and pos x 10, face 3
			// is offset by 2 widths and lands at x 10 + 64 + 0.5 = 74.5.
			dest = dest.method_1031(0.5, 0, 0.5);

			class_2350 direction;
            
            // The default branch only ever handles index 5, because the loop runs over exactly six
            // net rows.
            switch(i)
            {
                case 0:
                    direction = class_2350.field_11036; // Top
                break;
                case 1:
                    direction = class_2350.field_11039;
                break;
                case 2:
                    direction = class_2350.field_11043;
                break;
                case 3:
                    direction = class_2350.field_11034;
                break;
                case 4:
                    direction = class_2350.field_11035;
                break;
                default:
                    direction = class_2350.field_11033; // Bottom
                break;
            }

			// 1. Calculate the center position pointing in the asked direction
            class_243 normal = class_243.method_24954(direction.method_10163());

            class_243 faceCenter = pos.method_1019(normal.method_1021(width / 2));
            faceCenter = faceCenter.method_1031(0.5, 0.5, 0.5);
            
            // The face axes come from cross products with world up. For the top and bottom faces
            // the normal is parallel to up, so the product is near zero and the code falls back to
            // the X axis rather than normalising a zero vector.
            class_243 axisW = normal.method_1036(new class_243(0, 1, 0));
            if(axisW.method_1027() < 0.001)
            {
                axisW = normal.method_1036(new class_243(1, 0, 0));
            }
            axisW = axisW.method_1029();
            class_243 axisH = normal.method_1036(axisW).method_1029();
            
            // 2. Spawn the portal
            Portal portal = new Portal(Portal.entityType, spaceWorld);
            
            portal.setOriginPos(faceCenter);
            portal.setDestinationDimension(world.method_27983());
            portal.setDestination(dest);
            // Both axes are normalised and the size is width by width, so each face covers a full
            // cube side.
            portal.setOrientationAndSize(
                axisW,
                axisH,
                width, width
            );
            
            // Turns what is seen through each face so that its flat net square lines up with the
            // side it stands for. field_11036 has no case and gets no rotation. The axis and sign
            // of each turn belong to that face and must change together with netOffsets.
            switch (direction)
            {
            case field_11033:
            	// Rotate 180 deg around Z
                portal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 0, 1), 180));
                break;
            case field_11039:
                portal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 0, 1), -90));
                break;
            case field_11034:
                portal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 0, 1), 90));
                break;
            case field_11043:
                portal.setRotation(DQuaternion.rotationByDegrees(new class_243(1, 0, 0), 90));
                break;
            case field_11035:
                portal.setRotation(DQuaternion.rotationByDegrees(new class_243(1, 0, 0), -90));
                break;
            }

            portal.fuseView = true;
            
            McHelper.spawnServerEntity(portal);
            // The library builds the reverse portal from the spawned one, so this call must come
            // after spawnServerEntity. Its origin, destination and orientation are then replaced
            // so that it lies flat in the net with fixed axes, whichever face it belongs to.
            Portal reversePortal = PortalManipulation.completeBiWayPortal(portal, Portal.entityType);
            
            reversePortal.setOriginPos(dest);
            reversePortal.setDestination(faceCenter);
            reversePortal.setOrientationAndSize(
                new class_243(1, 0, 0),
                new class_243(0, 0, 1),
                width, width
			);

			// Collect the reversed portal for net edge spawning
			reversePortals.add(reversePortal);
		}

		// Spawn Net Edge Portals
		for (int netIdx = 0; netIdx < reversePortals.size(); netIdx++)
		{
			Portal currentFace = reversePortals.get(netIdx);

			// Adds one edge portal per direction in field_11062 around each net square. The
			// 0.999999 factor keeps the portal just inside the square's border, and the whole
			// portal is then shifted down by half a width.
			for (class_2350 dir : class_2350.class_2353.field_11062) // Iterate over the horizontal directions
			{
				class_243 offsetToEdge = class_243.method_24954(dir.method_10163()).method_1021(-width / 2).method_1021(0.999999);
				class_243 edgePortalPos = currentFace.getOriginPos().method_1019(offsetToEdge);
				edgePortalPos = edgePortalPos.method_1031(0, -width / 2.0, 0);

				// A new array is built from the list for every edge. The list order equals the
				// face index, and the fold table depends on that.
				class_243 edgeDestPos = getMatchingEdgePosition(netIdx, dir, reversePortals.toArray(new Portal[0]), width);

				class_243 edgeAxisW = class_243.method_24954(dir.method_10160().method_10163());
				class_243 edgeAxisH = new class_243(0, 1, 0);

				Portal edgePortal = new Portal(Portal.entityType, currentFace.getOriginWorld());
				edgePortal.setOriginPos(edgePortalPos);
				edgePortal.setDestinationDimension(currentFace.getOriginDim());
				edgePortal.setDestination(edgeDestPos);
				edgePortal.setOrientationAndSize(edgeAxisW, edgeAxisH, width, width);

				// Rotate edge orientations dynamically based on face index and direction
				if (netIdx == 0)
				{ // Top (+Y)
					switch (dir)
					{
						case field_11039 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), -90));
						case field_11034 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 90));
						case field_11035 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 180));
					}
				}
				else if (netIdx == 1)
				{ // -X
					switch (dir)
					{
						case field_11043 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 90));
						case field_11035 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), -90));
					}
				}
				else if (netIdx == 3)
				{ // +X
					switch (dir)
					{
						case field_11043 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), -90));
						case field_11035 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 90));
					}
				}
				else if (netIdx == 4)
				{ // +Z
					switch (dir)
					{
						case field_11043, field_11035 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 180));
					}
				}
				else if (netIdx == 5)
				{ // Bottom (-Y)
					switch (dir)
					{
						case field_11043 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 180));
						case field_11039 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), 90));
						case field_11034 -> edgePortal.setRotation(DQuaternion.rotationByDegrees(new class_243(0, 1, 0), -90));
					}
				}

				McHelper.spawnServerEntity(edgePortal);
			}
		}
    }
    
    /**
     * For a face index and one of its edges, finds the neighbouring face and the edge of it that
     * meets this one when the net is folded. It returns that neighbour's reverse-portal origin,
     * moved half a width toward that edge and half a width down. Each face maps all four
     * directions in its cases, so the exception is reached only for a face index outside 0–5 or
     * any other direction.
     */
    private static class_243 getMatchingEdgePosition(int currentFaceIndex, class_2350 edgeDir, Portal[] portals, double width)
    {
		int destFaceIndex = -1;
		class_2350 destEdgeDir = null;
        
        // Fold logic: matches edge index of current face to the designated neighbor face/edge
		if (currentFaceIndex == 0)
		{ // Top (+Y)
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 3; destEdgeDir = class_2350.field_11043; } // +X
				case field_11034 -> { destFaceIndex = 1; destEdgeDir = class_2350.field_11043; } // -X
				case field_11043 -> { destFaceIndex = 2; destEdgeDir = class_2350.field_11043; } // -Z
				case field_11035 -> { destFaceIndex = 4; destEdgeDir = class_2350.field_11043; } // +Z
			}
		}
		
		else if (currentFaceIndex == 1)
		{ // -X
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 2; destEdgeDir = class_2350.field_11039; } // -Z
				case field_11034 -> { destFaceIndex = 4; destEdgeDir = class_2350.field_11034; } // +Z
				case field_11043 -> { destFaceIndex = 5; destEdgeDir = class_2350.field_11039; } // Bottom -Y
				case field_11035 -> { destFaceIndex = 0; destEdgeDir = class_2350.field_11039; } // Top +Y
			}
		}
		
		else if (currentFaceIndex == 2)
		{ // -Z
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 3; destEdgeDir = class_2350.field_11039; } // +X
				case field_11034 -> { destFaceIndex = 1; destEdgeDir = class_2350.field_11034; } // -X
				case field_11043 -> { destFaceIndex = 5; destEdgeDir = class_2350.field_11043; } // Bottom -Y
				case field_11035 -> { destFaceIndex = 0; destEdgeDir = class_2350.field_11035; } // Top +Y
			}
		}
		
		else if (currentFaceIndex == 3)
		{ // +X
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 4; destEdgeDir = class_2350.field_11039; } // +Z
				case field_11034 -> { destFaceIndex = 2; destEdgeDir = class_2350.field_11034; } // -Z
				case field_11043 -> { destFaceIndex = 5; destEdgeDir = class_2350.field_11034; } // Bottom -Y
				case field_11035 -> { destFaceIndex = 0; destEdgeDir = class_2350.field_11034; } // Top +Y
			}
		}
		
		else if (currentFaceIndex == 4)
		{ // +Z
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 1; destEdgeDir = class_2350.field_11039; } // -X
				case field_11034 -> { destFaceIndex = 3; destEdgeDir = class_2350.field_11034; } // +X
				case field_11043 -> { destFaceIndex = 5; destEdgeDir = class_2350.field_11035; } // Bottom -Y
				case field_11035 -> { destFaceIndex = 0; destEdgeDir = class_2350.field_11043; } // Top +Y
			}
		}
		
		else if (currentFaceIndex == 5)
		{ // Bottom (-Y)
			switch (edgeDir)
			{
				case field_11039 -> { destFaceIndex = 3; destEdgeDir = class_2350.field_11035; } // +X
				case field_11034 -> { destFaceIndex = 1; destEdgeDir = class_2350.field_11035; } // -X
				case field_11043 -> { destFaceIndex = 4; destEdgeDir = class_2350.field_11035; } // +Z
				case field_11035 -> { destFaceIndex = 2; destEdgeDir = class_2350.field_11035; } // -Z
			}
		}

		// Both markers are checked, although every matched case sets them together.
		if (destFaceIndex != -1 && destEdgeDir != null) {
			class_243 destFacePos = portals[destFaceIndex].getOriginPos();
			class_243 offsetToDestEdge = class_243.method_24954(destEdgeDir.method_10163()).method_1021(width / 2);
			class_243 targetPos = destFacePos.method_1019(offsetToDestEdge);
			return targetPos.method_1031(0, -width / 2.0, 0);
		}

		throw new IllegalArgumentException("Invalid edge mapping for face " + currentFaceIndex + " and direction " + edgeDir);
		}
}
