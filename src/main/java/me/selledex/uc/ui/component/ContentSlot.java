/*
 * Composable content that shows InputDialogKt.showInputDialog with the stored content and the
 * onDismiss callback.
 */
package me.selledex.uc.ui.component;

import androidx.compose.runtime.i3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlot implements Function2 {
    public final kotlin.jvm.functions.l $content;
    public final Function0 $onDismiss;

    public ContentSlot(kotlin.jvm.functions.l content, Function0 onDismiss, int changed) {
        this.$content = content;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer, which throws if it is null or another type. The
        // flags passed on are always i3.b(49), whatever value came in.
        int changedFlags = i3.b(49);
        InputDialogKt.showInputDialog(this.$content, this.$onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
