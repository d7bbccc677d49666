package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelHContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer num = (Integer) p2;
        // p2 stays a boxed Integer, so a null is passed on unchanged.
        return ComposableSingletons$LabelKt.h(composer, num);
    }
}
