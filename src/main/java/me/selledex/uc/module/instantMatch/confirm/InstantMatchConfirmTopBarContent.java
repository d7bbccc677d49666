/*
 * Re-runs the activity's TopBar with the stored modifier and the confirm and cancel callbacks,
 * using the composer passed to invoke.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.i3;

import kotlin.g0;

public final class InstantMatchConfirmTopBarContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;
    public final androidx.compose.ui.h $modifier;
    public final kotlin.jvm.functions.a $onConfirm;
    public final kotlin.jvm.functions.a $onCancel;

    /**
     * The changed parameter is not stored. The first callback becomes $onConfirm and the second
     * becomes $onCancel.
     */
    public InstantMatchConfirmTopBarContent(InstantMatchConfirmActivity instantMatchConfirmActivity, androidx.compose.ui.h hVar, kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, int changed) {
        this.activity = instantMatchConfirmActivity;
        this.$modifier = hVar;
        this.$onConfirm = aVar;
        this.$onCancel = aVar2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        // The flags always come from the constant 1, and the second invoke argument is ignored.
        int changedFlags = i3.b(1);
        // TopBar receives the confirm callback before the cancel callback, matching the
        // constructor's order.
        this.activity.TopBar(this.$modifier, this.$onConfirm, this.$onCancel, composer, changedFlags);
        return g0.a;
    }
}
