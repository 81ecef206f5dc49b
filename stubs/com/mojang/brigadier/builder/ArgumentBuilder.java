// Stand-in for Brigadier's ArgumentBuilder, which here is also the command tree's node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S> {
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private Command<S> command;

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** The child that the next words make, having read them, or null when none fits. */
	public ArgumentBuilder<S> match(Deque<String> words, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		for (ArgumentBuilder<S> child : children) {
			if (child.requirement.test(source) && child.read(words, arguments)) {
				return child;
			}
		}
		return null;
	}

	abstract boolean read(Deque<String> words, Map<String, Object> arguments) throws CommandSyntaxException;
}
