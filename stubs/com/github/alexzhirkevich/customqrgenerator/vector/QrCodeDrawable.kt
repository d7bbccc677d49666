// Stand-in for custom-qr-generator (io.github.alexzhirkevich:custom-qr-generator, not served): a Drawable of the QR code,
// encoded by the served zxing (error correction H when there is a logo, else M), with the modules under
// the logo left clear.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import java.nio.charset.Charset

class QrCodeDrawable @JvmOverloads constructor(
    data: QrData,
    private val options: QrVectorOptions = QrVectorOptions(),
    charset: Charset = Charsets.UTF_8,
) : Drawable() {
    private val matrix = Encoder.encode(
        data.encode(),
        if (options.logo != null) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M,
        mapOf(EncodeHintType.CHARACTER_SET to charset.name()),
    ).matrix
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        options.background?.let { it.bounds = bounds; it.draw(canvas) }
        (options.light as? QrVectorColor.Solid)?.let { paint.color = it.color; canvas.drawRect(RectF(bounds), paint) }
        val pad = size * options.padding
        val cell = (size - 2 * pad) / matrix.width
        val logoRect = options.logo?.let {
            val side = (size - 2 * pad) * options.logoSize
            RectF(bounds.left + (size - side) / 2f, bounds.top + (size - side) / 2f,
                bounds.left + (size + side) / 2f, bounds.top + (size + side) / 2f)
        }
        paint.color = (options.dark as? QrVectorColor.Solid)?.color ?: 0xff000000.toInt()
        val rect = RectF()
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                if (matrix.get(x, y).toInt() != 1) continue
                rect.set(bounds.left + pad + x * cell, bounds.top + pad + y * cell,
                    bounds.left + pad + (x + 1) * cell, bounds.top + pad + (y + 1) * cell)
                if (logoRect != null && RectF.intersects(logoRect, rect)) continue
                options.darkPixel.draw(canvas, rect, paint)
            }
        }
        if (logoRect != null) {
            options.logo.setBounds(logoRect.left.toInt(), logoRect.top.toInt(), logoRect.right.toInt(), logoRect.bottom.toInt())
            options.logo.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
