// Stand-in for Brigadier's ArgumentType: reads its value off the front of the words left.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Deque;

public interface ArgumentType<T> {
	T parse(Deque<String> words) throws CommandSyntaxException;
}
