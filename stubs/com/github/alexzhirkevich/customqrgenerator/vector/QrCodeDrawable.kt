// Stand-in for custom-qr-generator (not served): a QR code drawn as a Drawable, encoded with ZXing
// (served) and painted with the options' colors, corner radii and center logo.
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.QrData
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorColorsBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorLogoBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorOptionsBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.dsl.QrVectorShapesBuilderScope
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

class QrVectorOptions internal constructor(
    val padding: Float,
    internal val colors: QrVectorColorsBuilderScope,
    internal val shapes: QrVectorShapesBuilderScope,
    internal val logo: QrVectorLogoBuilderScope,
)

fun createQrVectorOptions(block: QrVectorOptionsBuilderScope.() -> Unit): QrVectorOptions = QrVectorOptionsBuilderScope().apply(block).build()

class QrCodeDrawable(data: QrData, private val options: QrVectorOptions) : Drawable() {
    // High error correction, so the center logo does not make the code unreadable.
    private val matrix = Encoder.encode(data.encode(), ErrorCorrectionLevel.H, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun QrVectorColor.argb(default: Int) = (this as? QrVectorColor.Solid)?.color ?: default

    override fun draw(canvas: Canvas) {
        val side = minOf(bounds.width(), bounds.height()).toFloat()
        val inner = side * (1 - 2 * options.padding)
        val cell = inner / matrix.width
        val origin = side * options.padding
        val dark = options.colors.dark.argb(0xFF000000.toInt())
        (options.colors.light as? QrVectorColor.Solid)?.let { paint.color = it.color; canvas.drawRect(0f, 0f, side, side, paint) }
        val logoCells = if (options.logo.drawable != null) (matrix.width * options.logo.size).toInt() else 0
        val logoStart = (matrix.width - logoCells) / 2
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y).toInt() != 1) continue
            if (logoCells > 0 && x in logoStart until logoStart + logoCells && y in logoStart until logoStart + logoCells) continue
            val finder = (x < 7 && y < 7) || (x >= matrix.width - 7 && y < 7) || (x < 7 && y >= matrix.height - 7)
            paint.color = if (finder) options.colors.frame.argb(dark) else dark
            val radius = cell * if (finder) options.shapes.frame.radius else options.shapes.darkPixel.radius
            canvas.drawRoundRect(RectF(origin + x * cell, origin + y * cell, origin + (x + 1) * cell, origin + (y + 1) * cell), radius, radius, paint)
        }
        options.logo.drawable?.let { logo ->
            val start = (origin + logoStart * cell).toInt()
            val end = (origin + (logoStart + logoCells) * cell).toInt()
            logo.setBounds(start, start, end, end)
            logo.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
