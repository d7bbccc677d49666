/*
 * Keeps all nine arguments of one ActionButtonsKt.mintGreenButton call so that invoke can repeat
 * that call with whatever composer it receives.
 */
package me.selledex.uc.ui.component;

import androidx.compose.foundation.layout.p2;
import androidx.compose.runtime.i3;

// Restart lambda: recomposes ActionButtonsKt.mintGreenButton with the captured arguments.
public final class IndexedDecoratedComponentContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.h modifier;
    public final p2 contentPadding;
    public final float width;
    public final float height;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    /**
     * Handed to mintGreenButton untouched, unlike changedFlags.
     */
    public final int extraFlags;

    public IndexedDecoratedComponentContent(androidx.compose.ui.h modifier, p2 contentPadding, float width, float height, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.width = width;
        this.height = height;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Requires an androidx.compose.runtime.q and an Integer as arguments; either cast throws
        // ClassCastException on another type, and the Integer's value is not used.
        androidx.compose.runtime.q composer_ = (androidx.compose.runtime.q) composer;
        ((Integer) obj).intValue();
        // ORs 1 into the stored flags before i3.b, so 2 becomes 3 and an odd value stays as it is.
        int changed = i3.b(this.changedFlags | 1);
        ActionButtonsKt.mintGreenButton(this.modifier, this.contentPadding, this.width, this.height, this.label, this.enabled, this.onClick, composer_, changed, this.extraFlags);
        return kotlin.g0.a;
    }
}
