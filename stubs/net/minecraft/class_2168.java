// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final class_1297 entity;
	private final int level;
	public final List<String> feedback = new ArrayList<>();

	public class_2168(MinecraftServer server, class_1297 entity, int level) {
		this.server = server;
		this.entity = entity;
		this.level = level;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	public class_1297 method_9228() {
		return entity;
	}

	/**
	 * The broadcast flag is ignored; Minecraft would also tell operators when it is true.
	 */
	public void method_9226(Supplier<class_2561> text, boolean broadcast) {
		feedback.add(text.get().string());
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}
}
