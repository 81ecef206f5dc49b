// Stand-in for Immersive Portals' PortalManipulation.
package qouteall.imm_ptl.core.portal;

import net.minecraft.*;
import qouteall.imm_ptl.core.McHelper;
import qouteall.q_misc_util.my_util.DQuaternion;

public class PortalManipulation {
	/** Spawns in the destination world the portal back: ends and worlds swapped, facing the other way, the inverse rotation. */
	public static Portal completeBiWayPortal(Portal portal, class_1299<Portal> type) {
		Portal reverse = new Portal(type, ((class_3218) portal.getOriginWorld()).server.method_3847(portal.dimensionTo));
		DQuaternion rotation = portal.rotation;
		class_243 axisW = rotation == null ? portal.axisW : rotation.rotate(portal.axisW);
		class_243 axisH = rotation == null ? portal.axisH : rotation.rotate(portal.axisH);
		reverse.setOriginPos(portal.destination);
		reverse.setDestinationDimension(portal.getOriginDim());
		reverse.setDestination(portal.getOriginPos());
		reverse.setOrientationAndSize(axisW, axisH.method_1021(-1), portal.width, portal.height);
		reverse.setRotation(rotation == null ? null : rotation.getConjugated());
		McHelper.spawnServerEntity(reverse);
		return reverse;
	}
}
