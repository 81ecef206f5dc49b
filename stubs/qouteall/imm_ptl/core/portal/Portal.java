// Stand-in for Immersive Portals' Portal entity.
package qouteall.imm_ptl.core.portal;

import net.minecraft.*;
import qouteall.q_misc_util.my_util.DQuaternion;

public class Portal extends class_1297 {
	public static final class_1299<Portal> entityType = new class_1299<>();

	public class_5321<class_1937> dimensionTo;
	public class_243 destination, axisW, axisH;
	public double width, height;
	public DQuaternion rotation;
	public boolean fuseView;

	/**
	 * The type argument is dropped, unlike Minecraft, whose entities keep theirs.
	 */
	public Portal(class_1299<?> type, class_1937 world) {
		super(world);
	}

	public void setOriginPos(class_243 pos) {
		this.pos = pos;
	}

	public void setDestinationDimension(class_5321<class_1937> dimension) {
		dimensionTo = dimension;
	}

	public void setDestination(class_243 destination) {
		this.destination = destination;
	}

	public void setOrientationAndSize(class_243 axisW, class_243 axisH, double width, double height) {
		this.axisW = axisW;
		this.axisH = axisH;
		this.width = width;
		this.height = height;
	}

	public void setRotation(DQuaternion rotation) {
		this.rotation = rotation;
	}

	public class_243 getOriginPos() {
		return pos;
	}

	public class_1937 getOriginWorld() {
		return world;
	}

	public class_5321<class_1937> getOriginDim() {
		return world.method_27983();
	}
}
