/*
 * Keeps an options list and a dismiss callback so invoke can call ListDialogs.show again with
 * whatever composer it receives.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.i3;

import java.util.List;

// Restart lambda: recomposes ListDialogs.show with the captured options and dismiss action.
public final class PageListContentWrapper implements kotlin.jvm.functions.Function2 {

    public final List options;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public PageListContentWrapper(List options, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.options = options;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.q currentComposer = (androidx.compose.runtime.q) composer;
        ((Integer) obj).intValue();
        // The flags always come from the fixed value 49 through i3.b, whatever changed value the
        // constructor received.
        int updatedFlags = i3.b(49);
        ListDialogs.show(this.options, this.onDismiss, currentComposer, updatedFlags);
        return kotlin.g0.a;
    }
}
