/*
 * Implements e4 so that a() always returns false.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.e4;

public final class l0 implements e4 {
    @Override
    public final boolean a() {
        return false;
    }
}
