/*
 * Behaves exactly like EnabledContent: it stores one boolean and, when invoked, calls
 * LoadingComponents.LoadingOverlay with it, the Composer and i3.b(1), ignoring changed. The
 * Integer overload unboxes and delegates.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagContent implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;

    public FlagContent(boolean enabled, int flags) {
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public void invoke(Composer composer, int changed) {
        int b = i3.b(1);
        LoadingComponents.LoadingOverlay(this.enabled, composer, b);
    }
}
