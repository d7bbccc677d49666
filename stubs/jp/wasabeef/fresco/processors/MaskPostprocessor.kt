// Stand-in for fresco-processors (jp.wasabeef:fresco-processors, not served): keeps the image only where the
// mask drawable is opaque.
package jp.wasabeef.fresco.processors

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

class MaskPostprocessor(private val context: Context, private val maskId: Int) : BasePostprocessor() {

    override fun process(dest: Bitmap, source: Bitmap) {
        val canvas = Canvas(dest)
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        canvas.drawBitmap(source, 0f, 0f, null)
        val mask = context.getDrawable(maskId) ?: return
        mask.setBounds(0, 0, dest.width, dest.height)
        val layer = canvas.saveLayer(0f, 0f, dest.width.toFloat(), dest.height.toFloat(),
            Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
        mask.draw(canvas)
        canvas.restoreToCount(layer)
    }

    override fun getName(): String = "MaskPostprocessor"

    override fun getPostprocessorCacheKey(): CacheKey = SimpleCacheKey("mask=$maskId")
}
