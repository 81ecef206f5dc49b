// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.*;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S> {
	private final String literal;

	/**
	 * Public here; Brigadier's constructor is protected behind literal().
	 */
	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	boolean read(Deque<String> words, Map<String, Object> arguments) {
		return literal.equals(words.peek()) && words.pop() != null;
	}
}
