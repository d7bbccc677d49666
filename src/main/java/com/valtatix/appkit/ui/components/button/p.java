package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;

import com.unity3d.services.core.network.domain.CleanupDirectory;

import java.io.File;

/**
 * Two-argument callback whose argument types depend entirely on kind.
 */
public final class p implements kotlin.jvm.functions.Function2 {
    public final int a;

    public p(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Kind 0 expects (Composer, Integer); every other kind expects (kotlin.o, File).
        switch (this.a) {
            case 0:
                Composer composer = (Composer) first;
                // The Integer stays boxed here rather than being unboxed, so a null reaches the
                // callee.
                return ComposableSingletons$AccountButtonKt.d(composer, (Integer) second);
            default:
                // The value is cast to kotlin.o and the second argument to File before
                // CleanupDirectory.a is called.
                kotlin.o value = (kotlin.o) first;
                File file = (File) second;
                return CleanupDirectory.a(value, file);
        }
    }
}
