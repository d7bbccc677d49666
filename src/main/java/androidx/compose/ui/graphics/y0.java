/*
 * Creates a color filter that blends the given ARGB color onto drawn content using the given blend
 * mode.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class y0 {
    public static BlendModeColorFilter b(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
