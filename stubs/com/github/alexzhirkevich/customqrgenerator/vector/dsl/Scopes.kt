// Stand-in for custom-qr-generator (not served): the builder DSL of vector QR code options.
package com.github.alexzhirkevich.customqrgenerator.vector.dsl

import android.graphics.drawable.Drawable
import com.github.alexzhirkevich.customqrgenerator.vector.QrVectorOptions
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorBallShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorColor
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorFrameShape
import com.github.alexzhirkevich.customqrgenerator.vector.style.QrVectorPixelShape

class QrVectorColorsBuilderScope {
    var dark: QrVectorColor = QrVectorColor.Solid(0xFF000000.toInt())
    var light: QrVectorColor = QrVectorColor.Unspecified
    var ball: QrVectorColor = QrVectorColor.Unspecified
    var frame: QrVectorColor = QrVectorColor.Unspecified
}

class QrVectorShapesBuilderScope {
    var darkPixel: QrVectorPixelShape = QrVectorPixelShape.Default
    var ball: QrVectorBallShape = QrVectorBallShape.Default
    var frame: QrVectorFrameShape = QrVectorFrameShape.Default
}

class QrVectorLogoBuilderScope {
    var drawable: Drawable? = null
    /** Side of the logo as a fraction of the code's side. */
    var size: Float = 0.2f
}

class QrVectorOptionsBuilderScope {
    var padding: Float = 0f
    internal val colors = QrVectorColorsBuilderScope()
    internal val shapes = QrVectorShapesBuilderScope()
    internal val logo = QrVectorLogoBuilderScope()

    fun colors(block: QrVectorColorsBuilderScope.() -> Unit) = colors.block()
    fun shapes(block: QrVectorShapesBuilderScope.() -> Unit) = shapes.block()
    fun logo(block: QrVectorLogoBuilderScope.() -> Unit) = logo.block()

    internal fun build() = QrVectorOptions(padding, colors, shapes, logo)
}
