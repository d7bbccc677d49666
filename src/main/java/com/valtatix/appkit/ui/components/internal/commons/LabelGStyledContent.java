package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelGStyledContent implements Function2 {
    public final long primaryColor;
    public final int s1;
    public final long secondaryColor;
    public final int s2;
    public final String text;
    public final boolean bold;

    public LabelGStyledContent(String text, long primaryColor, int s1, long secondaryColor, boolean bold, int s2) {
        this.text = text;
        this.bold = bold;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // The order differs from the constructor's: bold moves to right after text, and s1 follows
        // both colors.
        return LabelKt.g(this.text, this.bold, this.primaryColor, this.secondaryColor, this.s1, this.s2, composer, changed);
    }
}
