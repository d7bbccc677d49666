/*
 * Turns a two-argument Compose lambda call into a SubscriptionDialog call with the captured view
 * model and unlock and dismiss callbacks.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class SubscriptionHeaderContent implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final Function0 onUnlock;
    public final Function0 onDismiss;
    public final int $changed;

    public SubscriptionHeaderContent(SubscriptionViewModel viewModel, Function0 onUnlock, Function0 onDismiss, int $changed) {
        super();
        this.viewModel = viewModel;
        this.onUnlock = onUnlock;
        this.onDismiss = onDismiss;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        ((Integer)o2).getClass();
        // The captured $changed gets its lowest bit set before i3.b. For example, 6 becomes 7. A
        // null second argument throws at the cast above.
        SubscriptionComposeDialogKt.SubscriptionDialog(this.viewModel, this.onUnlock, this.onDismiss, composer, i3.b($changed | 1));
        return Unit.INSTANCE;
    }
}
