/*
 * Creates a new android.graphics.Gainmap wrapping the given Bitmap through the Gainmap(Bitmap)
 * constructor.
 */
package io.realm;

import android.graphics.Bitmap;
import android.graphics.Gainmap;

public final class u0 {
    public static Gainmap b(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }
}
