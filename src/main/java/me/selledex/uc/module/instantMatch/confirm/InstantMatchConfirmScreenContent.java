package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.i3;

import kotlin.g0;

public final class InstantMatchConfirmScreenContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;

    public InstantMatchConfirmScreenContent(InstantMatchConfirmActivity instantMatchConfirmActivity, int changed) {
        this.activity = instantMatchConfirmActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        // Content always receives i3.b(1). The changed value given to the constructor is not kept.
        int changedFlags = i3.b(1);
        this.activity.Content(composer, changedFlags);
        return g0.a;
    }
}
