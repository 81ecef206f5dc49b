// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> key) {
		super(key);
		this.server = server;
	}

	public Iterable<class_1297> method_27909() {
		return entities;
	}
}
