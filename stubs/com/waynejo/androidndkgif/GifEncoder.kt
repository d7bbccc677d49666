// Stand-in for androidndkgif (com.waynejo:androidndkgif, not served): writes a GIF file frame by
// frame, handing on to the served gifkt encoder (which picks its own palette, whatever the type).
package com.waynejo.androidndkgif

import android.graphics.Bitmap
import java.io.File
import java.time.Duration

class GifEncoder {
    enum class EncodingType {
        ENCODING_TYPE_SIMPLE_FAST,
        ENCODING_TYPE_FAST,
        ENCODING_TYPE_NORMAL_LOW_MEMORY,
        ENCODING_TYPE_STABLE_HIGH_MEMORY,
    }

    private var encoder: com.shakster.gifkt.GifEncoder? = null

    fun init(width: Int, height: Int, path: String, encodingType: EncodingType): Boolean {
        encoder = com.shakster.gifkt.GifEncoder.builder(File(path)).build()
        return true
    }

    fun encodeFrame(bitmap: Bitmap, delayMs: Int): Boolean {
        val target = encoder ?: return false
        target.writeFrame(bitmap, Duration.ofMillis(delayMs.toLong()))
        return true
    }

    fun close() {
        encoder?.close()
        encoder = null
    }
}
