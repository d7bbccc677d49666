/*
 * Wraps a Kotlin Function1 as a DoubleUnaryOperator, boxing each input and unboxing the Number it
 * returns.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class q1 implements DoubleUnaryOperator {
    public final Function1 a;

    public q1(Function1 fn) {
        this.a = fn;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Any Number subtype is accepted, so an Integer 3 comes back as 3.0.
        return ((Number) this.a.invoke(value)).doubleValue();
    }
}
