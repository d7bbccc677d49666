// Stand-in for custom-qr-generator (not served): colors and shapes of a vector QR code's parts.
package com.github.alexzhirkevich.customqrgenerator.vector.style

sealed class QrVectorColor {
    data class Solid(val color: Int) : QrVectorColor()
    object Unspecified : QrVectorColor()
}

/** Shapes are corner radii as a fraction of a cell (0 square, 0.5 round). */
sealed class QrVectorPixelShape(val radius: Float) {
    object Default : QrVectorPixelShape(0f)
    object Circle : QrVectorPixelShape(0.5f)
    class RoundCorners(radius: Float) : QrVectorPixelShape(radius)
}

sealed class QrVectorBallShape(val radius: Float) {
    object Default : QrVectorBallShape(0f)
    class RoundCorners(radius: Float) : QrVectorBallShape(radius)
}

sealed class QrVectorFrameShape(val radius: Float) {
    object Default : QrVectorFrameShape(0f)
    class RoundCorners(radius: Float) : QrVectorFrameShape(radius)
}
