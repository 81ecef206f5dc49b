// Stand-in for Immersive Portals' PortalCommand permission check.
package qouteall.imm_ptl.core.commands;

import net.minecraft.class_2168;

public class PortalCommand {
	public static boolean canUsePortalCommand(class_2168 source) {
		return source.method_9259(2);
	}
}
