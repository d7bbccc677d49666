/*
 * Decodes every frame of a GIF read from a content URI into a list of bitmaps in frame order. A
 * URI that cannot be opened gives an empty list, and a decoding error is printed, leaving the
 * frames gathered so far.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.BufferedInputStream
import pl.droidsonroids.gif.GifDrawable

suspend fun extractAllFramesFromGif(context: Context, uri: Uri): List<Bitmap> {
    val frames = mutableListOf<Bitmap>()
    context.contentResolver.openInputStream(uri)?.use { inputStream ->
        BufferedInputStream(inputStream).use { bufferedStream ->
            try {
                val gifDecoder = GifDrawable(bufferedStream)
                try {
                    val frameCount = gifDecoder.numberOfFrames
                    for (i in 0 until frameCount) {
                        frames.add(gifDecoder.seekToFrameAndGet(i))
                    }
                } finally {
                    // Recycling in finally frees the decoder even if a seek throws.
                    gifDecoder.recycle()
                }
            } catch (e: Exception) {
                 e.printStackTrace()
            }
        }
    }
    return frames
}
