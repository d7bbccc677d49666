package com.valtatix.appkit.ui.components.internal.commons.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.r;

/**
 * Decoration callback for the text field. The captured content and stateHolder go first, then the
 * field, composer and changed from each call.
 */
public final class BaseTextInputComposable implements Function3 {
    public final r content;
    public final x4 stateHolder;

    public BaseTextInputComposable(r content, h2 stateHolder) {
        this.content = content;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // changed must be a non-null Integer, since unboxing a null throws.
        return BaseTextInputKt.baseTextInputDecoration(this.content, this.stateHolder, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
    }
}
