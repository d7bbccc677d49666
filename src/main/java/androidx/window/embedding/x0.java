/*
 * Predicate over the float captured at construction; invoke only unboxes its argument, so the
 * argument's value never changes the answer, though a non-Float argument throws
 * ClassCastException.
 */
package androidx.window.embedding;

import kotlin.jvm.functions.Function1;

public final class x0 implements Function1 {
    public final float a;

    public x0(float f) {
        this.a = f;
    }

    // True when the captured value lies strictly between 0 and 1.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        float f = this.a;
        double d = f;
        // Example: 0.5 gives true; 0.0 and 1.0 pass the range test but are then rejected by the
        // contains check; NaN fails both comparisons and gives false.
        return Boolean.valueOf(0.0d <= d && d <= 1.0d && !kotlin.collections.ArraysKt.contains(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.0f)}, f));
    }
}
