// Stand-in for androidndkgif (com.waynejo:androidndkgif, not served): the frames of a GIF file, one
// at a time.
package com.waynejo.androidndkgif

import java.io.Closeable

class GifImageIterator internal constructor(
    private val decoder: com.shakster.gifkt.GifDecoder,
) : Iterator<GifImage?>, Closeable {
    private val frames = decoder.asSequence().iterator()

    override fun hasNext(): Boolean = frames.hasNext()

    override fun next(): GifImage? {
        val frame = frames.next()
        return GifImage(frame.toBitmap(), frame.javaDuration.toMillis().toInt())
    }

    override fun close() = decoder.close()
}
