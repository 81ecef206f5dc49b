// Stand-in for Brigadier's CommandDispatcher: runs a command line through the registered literal and argument nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Splits the input on whitespace and follows the first child that fits; Brigadier's reader
	 * also handles quoted strings.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Deque<String> words = new ArrayDeque<>(List.of(input.trim().split("\\s+")));
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		while (!words.isEmpty() && node != null) {
			node = node.match(words, source, arguments);
		}
		if (node == null || node.getCommand() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		}
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
