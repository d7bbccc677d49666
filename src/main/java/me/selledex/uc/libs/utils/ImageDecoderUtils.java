/*
 * Static helper that makes a given ImageDecoder produce mutable bitmaps.
 */
package me.selledex.uc.libs.utils;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    public static void requireMutable(ImageDecoder imageDecoder) {
        imageDecoder.setMutableRequired(true);
    }
}
