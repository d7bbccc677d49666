// Stand-in for custom-qr-generator (io.github.alexzhirkevich:custom-qr-generator, not served): colors and module shapes.
package com.github.alexzhirkevich.customqrgenerator.vector.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

sealed interface QrVectorColor {
    data class Solid(val color: Int) : QrVectorColor

    object Unspecified : QrVectorColor
}

/** How one dark module is drawn within its cell. */
sealed interface QrVectorPixelShape {
    fun draw(canvas: Canvas, cell: RectF, paint: Paint)

    object Default : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) = canvas.drawRect(cell, paint)
    }

    /** A dot whose diameter is size times the cell. */
    data class Circle(val size: Float = 1f) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) =
            canvas.drawCircle(cell.centerX(), cell.centerY(), cell.width() * size / 2f, paint)
    }

    /** A square whose corner radius is cornerRadius times half the cell. */
    data class RoundCorners(val cornerRadius: Float = .5f) : QrVectorPixelShape {
        override fun draw(canvas: Canvas, cell: RectF, paint: Paint) {
            val r = cell.width() / 2f * cornerRadius
            canvas.drawRoundRect(cell, r, r, paint)
        }
    }
}
