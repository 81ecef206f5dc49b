// Stand-in for Calio's OrderedResourceListenerInitializer.
package io.github.apace100.calio.resource;

public interface OrderedResourceListenerInitializer {
	/**
	 * The manager passed here has no methods, unlike Calio's.
	 */
	void registerResourceListeners(OrderedResourceListenerManager manager);
}
