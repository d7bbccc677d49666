/*
 * Casts its argument to a placement scope, uses nothing from it, and returns Unit.
 */
package androidx.compose.foundation.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) p1;
        return Unit.INSTANCE;
    }
}
