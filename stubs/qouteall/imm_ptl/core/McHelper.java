// Stand-in for Immersive Portals' McHelper.
package qouteall.imm_ptl.core;

import net.minecraft.class_1297;

public class McHelper {
	public static void spawnServerEntity(class_1297 entity) {
		entity.world.entities.add(entity);
	}
}
