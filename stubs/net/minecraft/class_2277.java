// Stand-in for Minecraft's Vec3ArgumentType: three absolute coordinates.
package net.minecraft;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Deque;

public class class_2277 implements ArgumentType<class_243> {
	/**
	 * Ignores centerIntegers, which in Minecraft centres whole-number x and z.
	 */
	public static class_2277 method_9735(boolean centerIntegers) {
		return new class_2277();
	}

	public static class_243 method_9736(CommandContext<class_2168> context, String name) {
		return context.getArgument(name, class_243.class);
	}

	public class_243 parse(Deque<String> words) throws CommandSyntaxException {
		return new class_243(DoubleArgumentType.read(words), DoubleArgumentType.read(words), DoubleArgumentType.read(words));
	}
}
