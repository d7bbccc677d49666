/*
 * Returns a render effect that offsets drawn content by zero in both directions.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderEffect;

public final class m2 {
    public static RenderEffect a() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }
}
