/*
 * Re-runs the activity's Section with the stored modifier and back callback, using the composer
 * passed to invoke.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.i3;

import kotlin.g0;

public final class InstantMatchConfirmSectionContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;
    public final androidx.compose.ui.h $modifier;
    public final kotlin.jvm.functions.a $onBack;

    /**
     * The changed parameter is not stored.
     */
    public InstantMatchConfirmSectionContent(InstantMatchConfirmActivity instantMatchConfirmActivity, androidx.compose.ui.h hVar, kotlin.jvm.functions.a aVar, int changed) {
        this.activity = instantMatchConfirmActivity;
        this.$modifier = hVar;
        this.$onBack = aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        // The flags are always computed from the constant 1, not from any value given to the
        // constructor, and the second invoke argument is ignored.
        int changedFlags = i3.b(1);
        this.activity.Section(this.$modifier, this.$onBack, composer, changedFlags);
        return g0.a;
    }
}
