// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Deque;

public class DoubleArgumentType implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	/**
	 * Takes one whole word off the deque; Brigadier reads from a StringReader and words its errors
	 * differently.
	 */
	public static double read(Deque<String> words) throws CommandSyntaxException {
		String word = words.poll();
		try {
			return Double.parseDouble(word);
		} catch (NullPointerException | NumberFormatException e) {
			throw new CommandSyntaxException(word == null ? "Expected a number" : "Invalid number '" + word + "'");
		}
	}

	public Double parse(Deque<String> words) throws CommandSyntaxException {
		return read(words);
	}
}
