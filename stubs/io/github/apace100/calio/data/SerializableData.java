// Stand-in for Calio's SerializableData: the fields a type's JSON takes (none here) and their values.
package io.github.apace100.calio.data;

public class SerializableData {
	public class Instance {
	}
}
