package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LabelGStyledContent implements Function2 {
    public final long primaryColor;
    public final int changedFlags;
    public final long secondaryColor;
    public final int defaultFlags;
    public final String text;
    public final boolean bold;

    public LabelGStyledContent(String text, long primaryColor, int changedFlags, long secondaryColor, boolean bold, int defaultFlags) {
        this.text = text;
        this.bold = bold;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // The order differs from the constructor's: bold moves to right after text, and changedFlags follows
        // both colors.
        return LabelKt.g(this.text, this.bold, this.primaryColor, this.secondaryColor, this.changedFlags, this.defaultFlags, composer, changed);
    }
}
