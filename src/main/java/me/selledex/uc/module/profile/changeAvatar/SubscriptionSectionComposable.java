/*
 * Binds a subscription view model to confirm and dismiss callbacks and, on invoke, renders
 * SubscriptionPromptKt.SubscriptionPrompt with them.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.subscription.normal.SubscriptionViewModel;

public final class SubscriptionSectionComposable implements Function2 {
    public final SubscriptionViewModel viewModel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public SubscriptionSectionComposable(SubscriptionViewModel viewModel, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        ((Integer) obj2).intValue();
        // The same view model instance is handed over on each invoke; the flags passed through
        // i3.b are fixed at 1, and the second argument must be a non-null Integer.
        SubscriptionPromptKt.SubscriptionPrompt(this.viewModel, this.onConfirm, this.onDismiss, composer, i3.b(1));
        return Unit.INSTANCE;
    }
}
