/*
 * Casts any object to android.text.SegmentFinder; a non-null object of another type throws
 * ClassCastException.
 */
package io.realm;

import android.text.SegmentFinder;

public final class a1 {
    public static SegmentFinder a(Object obj) {
        return (SegmentFinder) obj;
    }
}
