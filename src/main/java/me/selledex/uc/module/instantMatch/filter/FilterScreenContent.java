/*
 * Composable lambda that draws the confirm screen for an InstantMatchConfirmActivity. Each
 * invocation forwards the activity, the AdRequestFactory held as userSessionManager and five
 * callbacks to renderConfirmScreen. Unlike the filter option lambdas, it has no skip check, so the
 * screen call runs every time the lambda is invoked.
 */
package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.runtime.i3;

import kotlin.g0;

import me.selledex.uc.manager.AdRequestFactory;
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity;

public final class FilterScreenContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;
    public final AdRequestFactory userSessionManager;
    public final kotlin.jvm.functions.a onDismiss;
    public final kotlin.jvm.functions.a onConfirm;
    public final kotlin.jvm.functions.a onSelect;
    public final kotlin.jvm.functions.a onBack;
    public final kotlin.jvm.functions.a onReset;

    public FilterScreenContent(InstantMatchConfirmActivity activity, AdRequestFactory userSessionManager, kotlin.jvm.functions.a onDismiss, kotlin.jvm.functions.a onConfirm, kotlin.jvm.functions.a onSelect, kotlin.jvm.functions.a onBack, kotlin.jvm.functions.a onReset, int flags) {
        this.activity = activity;
        this.userSessionManager = userSessionManager;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.q composerImpl = (androidx.compose.runtime.q) composer;
        ((Integer) changed).getClass();
        // The changed mask sent to renderConfirmScreen is built from a constant, not from the
        // incoming changed value.
        InstantChatFilterDialogComponentKt.renderConfirmScreen(activity, userSessionManager, onDismiss, onConfirm, onSelect, onBack, onReset, composerImpl, i3.b(27649));
        return g0.a;
    }
}
