/*
 * Constructs an android.text.GraphemeClusterSegmentFinder over the given text and paint and
 * returns it.
 */
package io.realm;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class y0 {
    public static GraphemeClusterSegmentFinder a(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
