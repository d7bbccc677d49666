/*
 * Casts its three arguments and returns what
 * ComposableSingletons$CodeInputKt.codeInputAnimatedContent gives for them.
 */
package com.valtatix.appkit.ui.components.internal.email.code;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class CodeInputPreviewComposable implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Unlike the other adapters, changed is passed on still boxed as an Integer and is not
        // unboxed here.
        return ComposableSingletons$CodeInputKt.codeInputAnimatedContent((AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
    }
}
