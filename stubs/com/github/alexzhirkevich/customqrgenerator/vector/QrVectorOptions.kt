// Stand-in for custom-qr-generator (io.github.alexzhirkevich:custom-qr-generator, not served): how a QR code looks, and the
// builder blocks that set it (createQrVectorOptions { colors { } shapes { } logo { } }).
package com.github.alexzhirkevich.customqrgenerator.vector

import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape

class QrVectorOptions(
    val padding: Float = .125f,
    val dark: QrVectorColor = QrVectorColor.Solid(0xff000000.toInt()),
    val light: QrVectorColor = QrVectorColor.Unspecified,
    val darkPixel: QrVectorPixelShape = QrVectorPixelShape.Default,
    val logo: Drawable? = null,
    val logoSize: Float = .2f,
    val background: Drawable? = null,
)

class QrVectorColorsBuilderScope internal constructor() {
    var dark: QrVectorColor = QrVectorColor.Solid(0xff000000.toInt())
    var light: QrVectorColor = QrVectorColor.Unspecified
}

class QrVectorShapesBuilderScope internal constructor() {
    var darkPixel: QrVectorPixelShape = QrVectorPixelShape.Default
}

class QrVectorLogoBuilderScope internal constructor() {
    var drawable: Drawable? = null

    /** The logo's width over the code's. */
    var size: Float = .2f
}

class QrVectorBackgroundBuilderScope internal constructor() {
    var drawable: Drawable? = null
}

class QrVectorOptionsBuilderScope internal constructor() {
    var padding: Float = .125f
    private val colors = QrVectorColorsBuilderScope()
    private val shapes = QrVectorShapesBuilderScope()
    private val logo = QrVectorLogoBuilderScope()
    private val background = QrVectorBackgroundBuilderScope()

    fun colors(block: QrVectorColorsBuilderScope.() -> Unit) = colors.block()

    fun shapes(block: QrVectorShapesBuilderScope.() -> Unit) = shapes.block()

    fun logo(block: QrVectorLogoBuilderScope.() -> Unit) = logo.block()

    fun background(block: QrVectorBackgroundBuilderScope.() -> Unit) = background.block()

    internal fun build() = QrVectorOptions(
        padding, colors.dark, colors.light, shapes.darkPixel, logo.drawable, logo.size, background.drawable,
    )
}

fun createQrVectorOptions(block: QrVectorOptionsBuilderScope.() -> Unit): QrVectorOptions =
    QrVectorOptionsBuilderScope().apply(block).build()
