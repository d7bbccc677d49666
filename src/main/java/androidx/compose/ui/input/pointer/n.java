/*
 * Reads the raw Y coordinate of pointer index 0 of a MotionEvent.
 */
package androidx.compose.ui.input.pointer;

import android.view.MotionEvent;

public final class n {
    public static float a(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }
}
