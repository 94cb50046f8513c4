/*
 * Lets a Kotlin two-argument function act as a java.util.Comparator. compare calls the function on
 * both arguments and turns the Number it returns into an int, so negative, zero and positive mean
 * less, equal and greater.
 */
package chat.ui;

import dumo.com.digitalbank.chat.ChatActivity;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {
    /**
     * Must return a Number. Any other type makes compare throw ClassCastException.
     */
    public final Function2 comparison;

    public FunctionComparator(Function2 function2) {
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Function2 function2 = this.comparison;
        Intrinsics.checkNotNullParameter(function2, "$tmp0");
        return ((Number) function2.invoke(first, second)).intValue();
    }
}
