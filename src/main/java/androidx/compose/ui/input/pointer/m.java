/*
 * Reads the raw X coordinate of pointer index 0 of a MotionEvent.
 */
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;

public final class m {
    public static float a(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }
}
