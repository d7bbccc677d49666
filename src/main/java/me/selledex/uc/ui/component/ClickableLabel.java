/*
 * Wraps an onClick action and a color in a composable content lambda. The lambda calls l2.a with
 * the action and an inner content lambda built from TintedBackIcon, so the icon receives the color
 * while the click goes to l2.a. The boxed invoke unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.material.l2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableLabel implements Function2<Composer, Integer, Unit> {
    public final Function0<Unit> onClick;
    public final long color;

    public ClickableLabel(long color, Function0<Unit> onClick) {
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer it, int changed) {
        if (it.F(changed & 1, (changed & 3) != 2)) {
            androidx.compose.runtime.internal.l contentLambda = androidx.compose.runtime.internal.m.b(294158769, new TintedBackIcon(this.color), it);
            l2.a(this.onClick, null, false, contentLambda, it, 24576, 14);
            // Returning here keeps m from running on the path that drew content.
            return;
        }
        it.m();
    }
}
