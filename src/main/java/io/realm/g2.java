/*
 * No-op Function1 that casts its argument to androidx.compose.ui.text.input.p, ignores it and
 * returns Unit.
 */
package io.realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.input.p value = (androidx.compose.ui.text.input.p) obj;
        return Unit.INSTANCE;
    }
}
