/*
 * Two-argument callback that casts its first argument to Composer and passes it with the Integer
 * to ComposableSingletons$AccountButtonKt.d.
 */
package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;



/**
 * Two-argument callback taking (Composer, Integer).
 */
public final class AccountButtonLoadingContent implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public AccountButtonLoadingContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The switch has only a default branch, so every kind value, zero included, takes the same
        // path.
        switch (this.kind) {
            default:
                Composer composer = (Composer) first;
                return ComposableSingletons$AccountButtonKt.d(composer, (Integer) second);
        }
    }
}
