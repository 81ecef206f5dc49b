// Stand-in for Calio's OrderedResourceListenerManager.
package io.github.apace100.calio.resource;

public class OrderedResourceListenerManager {
}
