/*
 * Creates an ImageReader for the given size, format and usage flags.
 */
package androidx.camera.camera2.impl;

import android.media.ImageReader;

public final class h {
    // Holds at most one image.
    public static ImageReader b(int width, int height, int format, long usage) {
        return ImageReader.newInstance(width, height, format, 1, usage);
    }
}
