/*
 * Keeps a title, a subtitle, an item list and an int. On invoke, it casts its two arguments to a
 * Composer and an int and returns whatever HelpKt.d gives for all six values.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HelpDContent implements Function2 {
    public final int $startRestartGroup;
    public final List items;
    public final String subtitle;
    public final String title;

    public HelpDContent(int startRestartGroup, String title, List items, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.$startRestartGroup = startRestartGroup;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException while unboxing.
        int changed = (Integer) changedArg;
        // The call order is title, subtitle, items, then the int. The constructor takes the int
        // first and items before subtitle, so a mix-up there would misroute values.
        return HelpKt.d(this.title, this.subtitle, this.items, this.$startRestartGroup, composer, changed);
    }
}
