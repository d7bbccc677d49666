package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.animation.core.p0;
import androidx.compose.runtime.e2;
import androidx.compose.runtime.x4;
import androidx.compose.ui.graphics.r2;

/**
 * Draw callback that forwards every captured value, plus the incoming draw scope, to LoadingKt.a
 * on each invoke.
 */
public final class LoadingDrawModifierLambda implements kotlin.jvm.functions.Function1 {
    public final float cornerRadius;
    public final r2 path;
    public final long color;
    public final float strokeWidth;
    public final e2 lengthState;
    public final x4 progressState;

    /**
     * The last parameter is declared narrower than the progressState field, so only that subtype
     * can be stored.
     */
    public LoadingDrawModifierLambda(float cornerRadius, r2 path, long color, float strokeWidth, e2 lengthState, p0.a progressState) {
        this.cornerRadius = cornerRadius;
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.lengthState = lengthState;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        // The scope is cast, so a receiver of another type throws ClassCastException.
        return LoadingKt.a(this.cornerRadius, this.path, this.color, this.strokeWidth, this.lengthState, this.progressState, (androidx.compose.ui.draw.h) drawScope);
    }
}
