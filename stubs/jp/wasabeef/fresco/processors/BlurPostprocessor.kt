// Stand-in for fresco-processors (jp.wasabeef:fresco-processors, not served): blurs the image, shrunk by
// sampling first, with three box-blur passes each way of the given radius, then stretched back.
package jp.wasabeef.fresco.processors

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * This stub ignores context and always blurs in plain Kotlin, while the library's version passes
 * context to RenderScript and falls back to a CPU stack blur if that fails.
 */
class BlurPostprocessor @JvmOverloads constructor(
    context: Context,
    private val radius: Int = 25,
    private val sampling: Int = 1,
) : BasePostprocessor() {

    override fun process(dest: Bitmap, source: Bitmap) {
        val s = sampling.coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(source, (source.width / s).coerceAtLeast(1), (source.height / s).coerceAtLeast(1), true)
            .copy(Bitmap.Config.ARGB_8888, true)
        blur(small, radius)
        val canvas = Canvas(dest)
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR)
        canvas.drawBitmap(small, null, Rect(0, 0, dest.width, dest.height), Paint(Paint.FILTER_BITMAP_FLAG))
    }

    override fun getName(): String = "BlurPostprocessor"

    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey("radius=$radius,sampling=$sampling")

    private fun blur(bitmap: Bitmap, r: Int) {
        val w = bitmap.width
        val h = bitmap.height
        if (r < 1) return
        val a = IntArray(w * h)
        val b = IntArray(w * h)
        bitmap.getPixels(a, 0, w, 0, 0, w, h)
        repeat(3) {
            pass(a, b, w, h, r, 1, w)
            pass(b, a, h, w, r, w, 1)
        }
        bitmap.setPixels(a, 0, w, 0, 0, w, h)
    }

    /** Averages each pixel with r neighbours either side along lines of length len. */
    private fun pass(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val span = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            val sum = IntArray(4)
            fun add(p: Int, sign: Int) {
                sum[0] += sign * (p ushr 24); sum[1] += sign * ((p shr 16) and 0xff)
                sum[2] += sign * ((p shr 8) and 0xff); sum[3] += sign * (p and 0xff)
            }
            for (i in -r..r) add(src[base + i.coerceIn(0, len - 1) * step], 1)
            for (i in 0 until len) {
                dst[base + i * step] = (sum[0] / span shl 24) or (sum[1] / span shl 16) or (sum[2] / span shl 8) or (sum[3] / span)
                add(src[base + (i + r + 1).coerceIn(0, len - 1) * step], 1)
                add(src[base + (i - r).coerceIn(0, len - 1) * step], -1)
            }
        }
    }
}
