/*
 * Geometry helpers for Android rects and points: centres, distances, re-centring a rect to a new
 * size, and square boxes around a rect. Float-to-Int conversions truncate toward zero.
 */
package com.solsato.common

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import kotlin.math.hypot
import kotlin.math.max

fun Rect.centerPoint(): Point = Point(this.centerX(), this.centerY())

/**
 * Point distance.
 *
 * @param to Point to.
 * @return distance
 */
fun Point.distance(to: Point): Double = hypot((to.x - x).toDouble(), (to.y - y).toDouble())

/**
 * Keeps the centre and replaces the size, so Rect(0,0,10,10) resized to 4x6 gives Rect(3,2,7,8).
 */
fun Rect.resize(dest: Size): Rect {
    val halfDestWidth = dest.width / 2.0
    val halfDestHeight = dest.height / 2.0
    return Rect(
        (this.centerX() - halfDestWidth).toInt(),
        (this.centerY() - halfDestHeight).toInt(),
        (this.centerX() + halfDestWidth).toInt(),
        (this.centerY() + halfDestHeight).toInt(),
    )
}

fun RectF.centerPoint(): Point = Point(this.centerX().toInt(), this.centerY().toInt())

/**
 * Point distance.
 *
 * @param to Point to.
 * @return distance
 */
fun PointF.distance(to: PointF): Double = hypot((to.x - x).toDouble(), (to.y - y).toDouble())

fun RectF.resize(dest: Size): RectF {
    val halfDestWidth = dest.width / 2.0f
    val halfDestHeight = dest.height / 2.0f
    return RectF(
        this.centerX() - halfDestWidth,
        this.centerY() - halfDestHeight,
        this.centerX() + halfDestWidth,
        this.centerY() + halfDestHeight,
    )
}

/**
 * Builds a square around the centre with half side max(width,height)*factor/2, returning null when it
 * leaves 0..maxRight or 0..maxBottom. For example, Rect(100,100,200,160) gives half side 65 and,
 * when the limits allow, Rect(85,65,215,195).
 */
fun Rect.boundingSquare(
    maxRight: Float,
    maxBottom: Float,
    factor: Float = 1.3f,
): Rect? {
    // The half side uses the given scale, read as its decimal value
    val halfSide = (max(this.width(), this.height()) * factor.toString().toDouble() / 2).toInt()
    val left = this.centerX() - halfSide
    val top = this.centerY() - halfSide
    val right = this.centerX() + halfSide
    val bottom = this.centerY() + halfSide
    if (left < 0 || top < 0 || right > maxRight || bottom > maxBottom) {
        return null
    }

    val rect = Rect(left, top, right, bottom)

    return if (rect.width() == rect.height()) {
        rect
    } else {
        null
    }
}

/**
 * Returns a square with side 1.1 times the longer edge and does not clamp it, so Rect(0,0,100,50)
 * gives Rect(-5,-30,105,80).
 */
fun Rect.faceRect(): Rect {
    val radius = (max(this.height(), this.width()) * 1.1 / 2.0).toInt()
    val center = this.centerPoint()
    return Rect(
        center.x - radius,
        center.y - radius,
        center.x + radius,
        center.y + radius,
    )
}

/**
 * Truncates each edge instead of rounding, so -0.5 becomes 0 and 2.9 becomes 2.
 */
fun RectF.toRect(): Rect = Rect(this.left.toInt(), this.top.toInt(), this.right.toInt(), this.bottom.toInt())
