/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator so it can be used where a Java
 * double function is expected.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class p1 implements DoubleUnaryOperator {
    public final Function1 a;
    public p1(Function1 function) {
        this.a = function;
    }

    @Override
    public final double applyAsDouble(double x) {
        // The double is boxed for invoke; a non-Number result throws ClassCastException, and null
        // throws NullPointerException.
        return ((Number) this.a.invoke(x)).doubleValue();
    }
}
