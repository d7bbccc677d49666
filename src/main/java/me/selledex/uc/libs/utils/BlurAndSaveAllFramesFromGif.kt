/*
 * Blurs every frame taken from the GIF at uri and passes the blurred frames to saveFramesAsGif.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.net.Uri

internal suspend fun blurAndSaveAllFramesFromGif(context: Context, uri: Uri): String? {
    val frames = ImageUtils.extractAllFramesFromGif(context, uri)
    val blurredFrames = frames.mapNotNull { frame ->
        ImageUtils.blurBitmap(context, frame)
    }

    // Frames whose blur returns null are dropped, so null here means no frame survived.
    if (blurredFrames.isEmpty()) {
        return null
    }

    return ImageUtils.saveFramesAsGif(context, blurredFrames)
}
