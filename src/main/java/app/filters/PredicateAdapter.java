/*
 * Wraps a Kotlin one-argument function as a java.util.function.Predicate; test passes each item to
 * the function and unboxes the Boolean it returns.
 */
package app.filters;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
	public final Function1 function;

	@Override
	public final boolean test(Object item) {
		Function1 tmp0 = function;
		Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
		return (Boolean) tmp0.invoke(item);
	}

	public PredicateAdapter(Function1 function) {
		this.function = function;
	}
}
