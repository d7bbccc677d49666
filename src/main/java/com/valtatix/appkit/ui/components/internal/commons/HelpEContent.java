package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpEContent implements Function2 {
    public final Function0 action;
    public final int index;

    public HelpEContent(int index, Function0 action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null p2 throws NullPointerException here.
        int intValue = (Integer) p2;
        // The argument order differs from the constructor's: action goes first, then index.
        return HelpKt.e(this.action, this.index, composer, intValue);
    }
}
