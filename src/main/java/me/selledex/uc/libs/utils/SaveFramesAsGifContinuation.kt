package me.selledex.uc.libs.utils

import android.content.Context
import android.graphics.Bitmap
import com.shakster.gifkt.GifEncoder
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import java.io.File
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Frames go into one GIF file in the app cache. A failed write leaves a partial file behind that
 * is not deleted.
 */
class SaveFramesAsGifContinuation(private val context: Context, private val frames: List<Bitmap>) {
    /**
     * Returns the absolute path on success, or null when an IOException is thrown. An empty frame
     * list still creates the file.
     */
    operator fun invoke(): String? {
        // Names are unique only per millisecond. The append = false below overwrites a file with
        // the same name.
        val gifFilePath = File(context.cacheDir, "blurred_gif_${System.currentTimeMillis()}.gif")
        try {
            val path = Path(gifFilePath.absolutePath)
            val sink = SystemFileSystem.sink(path, append = false)
            val bufferedSink = sink.buffered()
            bufferedSink.use {
                val encoder = GifEncoder(bufferedSink)
                for (frame in frames) {
                    val width = frame.width
                    val height = frame.height
                    val pixels = IntArray(width * height)
                    // Stride equals width, so the rows are packed with no padding: a 4x3 frame fills
                    // all 12 ints.
                    frame.getPixels(pixels, 0, width, 0, 0, width, height)
                    encoder.writeFrame(pixels, width, height, 100.milliseconds)
                }
                encoder.close()
            }
            return gifFilePath.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
