package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelHContent implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // changed stays a boxed Integer, so a null is passed on unchanged.
        return ComposableSingletons$LabelKt.h(composer, changed);
    }
}
