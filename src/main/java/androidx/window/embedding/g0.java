/*
 * Function that ignores whatever value is applied to it and always returns Kotlin's Unit instance.
 */
package androidx.window.embedding;

import androidx.window.extensions.core.util.function.Function;

import kotlin.Unit;

public final class g0 implements Function {
    @Override // androidx.window.extensions.core.util.function.Function
    public final Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
