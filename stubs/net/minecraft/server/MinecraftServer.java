// Stand-in for Minecraft's server: the overworld and each dimension that a data file declares.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class MinecraftServer {
	public final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();

	public MinecraftServer() {
		worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
	}

	public class_3218 method_30002() {
		return worlds.get(class_1937.field_25179);
	}

	/** The world of a dimension, or null when no data/NAMESPACE/dimension/PATH.json declares it. */
	public class_3218 method_3847(class_5321<class_1937> key) {
		String file = "/data/" + key.value().namespace() + "/dimension/" + key.value().path() + ".json";
		if (!worlds.containsKey(key) && MinecraftServer.class.getResource(file) != null) {
			worlds.put(key, new class_3218(this, key));
		}
		return worlds.get(key);
	}
}
