// Stand-in for Apoli's IdentifierAlias: a lookup that finds nothing tries the aliased namespace.
package io.github.apace100.apoli.util;

import java.util.*;
import net.minecraft.*;

public class IdentifierAlias {
	private static final Map<String, String> NAMESPACES = new HashMap<>();

	public static void addNamespaceAlias(String fromNamespace, String toNamespace) {
		NAMESPACES.put(fromNamespace, toNamespace);
	}

	public static <T> T lookup(class_2378<T> registry, class_2960 id) {
		T value = registry.get(id);
		String alias = NAMESPACES.get(id.namespace());
		return value != null || alias == null ? value : registry.get(new class_2960(alias, id.path()));
	}
}
