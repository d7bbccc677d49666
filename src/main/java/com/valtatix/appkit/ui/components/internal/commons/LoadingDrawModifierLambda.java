/*
 * Holds six drawing inputs fixed at construction: a corner radius, a Path, a long color value, a
 * stroke width, a mutable float state and a read-only state. Each invoke casts its single argument
 * to Compose's CacheDrawScope and passes it, after the six captured values, to LoadingKt.a. The
 * two states are held by reference, so values written to them elsewhere are seen on later calls.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Path;

public final class LoadingDrawModifierLambda implements kotlin.jvm.functions.Function1 {
    public final float cornerRadius;
    public final Path path;
    public final long color;
    public final float strokeWidth;
    public final MutableFloatState lengthState;
    public final State progressState;

    public LoadingDrawModifierLambda(float cornerRadius, Path path, long color, float strokeWidth, MutableFloatState lengthState, State progressState) {
        this.cornerRadius = cornerRadius;
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.lengthState = lengthState;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        // A non-CacheDrawScope argument throws ClassCastException, and the same Path instance is
        // handed over on every call rather than a new one.
        return LoadingKt.a(this.cornerRadius, this.path, this.color, this.strokeWidth, this.lengthState, this.progressState, (androidx.compose.ui.draw.CacheDrawScope) drawScope);
    }
}
