/*
 * Serves two kinds of content through one Function2. When built from a Function2, it passes that
 * content with the Composer and Integer to SurfaceKt.a. When built from a PeekSettingsActivity, it
 * calls that activity's Content with the Composer. The constructor used fixes both the selector
 * and the type stored in content, and invoke casts content back to match.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.profile.peek.PeekSettingsActivity;

public final class SurfaceOrPeekSettingsContent implements Function2 {
    /**
     * Typed as Object because it holds either a Function2 or a PeekSettingsActivity, depending on
     * the selector.
     */
    public final Object content;
    public final int selector;

    public SurfaceOrPeekSettingsContent(Function2 content) {
        this.selector = 0;
        this.content = content;
    }

    // The int only marks the second variant; its value is ignored.
    public SurfaceOrPeekSettingsContent(PeekSettingsActivity peekSettingsActivity, int i) {
        this.selector = 1;
        this.content = peekSettingsActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.selector;
        Object target = this.content;
        switch (i) {
            case 0:
                return SurfaceKt.a((Function2) target, (Composer) p1, (Integer) p2);
            default:
                PeekSettingsActivity peekSettingsActivity = (PeekSettingsActivity) target;
                Composer composer = (Composer) p1;
                // This branch ignores p2 and always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
                peekSettingsActivity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
