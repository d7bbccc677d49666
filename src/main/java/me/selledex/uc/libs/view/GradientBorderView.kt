/*
 * Draws a rounded-rectangle border stroked with a linear gradient and, when either fill color is
 * non-zero, a gradient fill just inside it. init reads colors, angles, stroke width and per-corner
 * radii from attributes. onSizeChanged records the size and builds both LinearGradient shaders
 * from computePoints, and onDraw then traces both shapes with one shared Paint. Before the first
 * size change the angle setters only store their value. Color fields are read only when a gradient
 * is rebuilt, so changing them takes effect at the next angle assignment or size change.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import me.selledex.uc.R
import me.selledex.uc.libs.extension.dpToPx
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class GradientBorderView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Copies of the size last passed to onSizeChanged. They stay 0 before the first layout, and
     * the angle setters and onDraw test them to skip work.
     */
    private var width = 0
    private var height = 0

    /**
     * Built in onSizeChanged and in the angle setters. onDraw draws only after a positive size has
     * been recorded, and by then both shaders have been built.
     */
    private var strokeGradient: LinearGradient? = null
    private var fillGradient: LinearGradient? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)

    var startColor = 0
    var endColor = 0
    var strokeGradientAngle: Float = 45f
        set(value) {
            field = value
            if (width > 0 && height > 0) {
                updateStrokeGradient()
                invalidate()
            }
        }
    /**
     * Stroke width in dp. init stores the pixel dimension divided by display density, and onDraw
     * passes it through dpToPx for both the paint width and the inset.
     */
    var lineStrokeWidth = 1f
    private val strokeRect = RectF()
    /**
     * Eight radii in Path.addRoundRect order: an x and y pair each for top-left, top-right,
     * bottom-right and bottom-left. init gives both values of a pair the same number, so every
     * corner is circular.
     */
    private val cornerRadii = floatArrayOf(
        0f, 0f,
        0f, 0f,
        0f, 0f,
        0f, 0f,
    )
    private val strokePath = Path()
    private val fillPath = Path()

    /**
     * When both are 0 (fully transparent), onDraw skips the fill.
     */
    var startFillColor = 0
    var endFillColor = 0
    var fillGradientAngle: Float = 0f
        set(value) {
            field = value
            if (width > 0 && height > 0) {
                val (fillX0, fillY0, fillX1, fillY1) = computePoints(value, width.toFloat(), height.toFloat())

                fillGradient = LinearGradient(
                    fillX0, fillY0,
                    fillX1, fillY1,
                    startFillColor,
                    endFillColor,
                    Shader.TileMode.CLAMP,
                )
                invalidate()
            }
        }

    companion object {
        data class GradientPoints(
            val x0: Float,
            val y0: Float,
            val x1: Float,
            val y1: Float,
        )

        /**
         * Returns a gradient line through the rectangle's center at the given angle in degrees,
         * reaching half the diagonal in each direction; because y grows downward, larger angles
         * turn clockwise. Example: width 30 and height 40 give a half-diagonal of 25 and a center
         * of (15, 20). Angle 0 yields (-10, 20) to (40, 20), so the view covers only 0.2 to 0.8 of
         * the gradient; angle 90 yields (15, -5) to (15, 45), running top to bottom.
         */
        fun computePoints(angle: Float, width: Float, height: Float): GradientPoints {
            // Convert angle to radians
            val a = Math.toRadians(angle.toDouble())

            // Center of the rectangle
            val cx = width / 2f
            val cy = height / 2f

            // Half diagonal length of rectangle
            val diagHalf = sqrt((width * width + height * height).toDouble()).toFloat() / 2f

            val x0 = cx - cos(a).toFloat() * diagHalf
            val y0 = cy - sin(a).toFloat() * diagHalf
            val x1 = cx + cos(a).toFloat() * diagHalf
            val y1 = cy + sin(a).toFloat() * diagHalf

            return GradientPoints(x0, y0, x1, y1)
        }
    }

    init {
        // Without attrs every field keeps its declared default: square corners, a 1 dp stroke and
        // zero colors.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.GradientBorderView,
                0,
                0,
            )
            try {
                startColor = typedArray.getColor(R.styleable.GradientBorderView_startColor, 0)
                endColor = typedArray.getColor(R.styleable.GradientBorderView_endColor, 0)
                // Assigning the angle properties here only stores them, because width and height
                // are still 0.
                strokeGradientAngle = typedArray.getFloat(R.styleable.GradientBorderView_strokeGradientAngle, 45f)
                // A single startFillColor gives a solid fill, expressed as identical start and end
                // colors. Otherwise fillStartColor and fillEndColor form the fill gradient.
                if (typedArray.hasValue(R.styleable.GradientBorderView_startFillColor)) {
                    val v = typedArray.getColor(R.styleable.GradientBorderView_startFillColor, 0)
                    startFillColor = v
                    endFillColor = v
                } else {
                    startFillColor = typedArray.getColor(R.styleable.GradientBorderView_fillStartColor, 0)
                    endFillColor = typedArray.getColor(R.styleable.GradientBorderView_fillEndColor, 0)
                }
                fillGradientAngle = typedArray.getFloat(R.styleable.GradientBorderView_fillGradientAngle, 0f)

                // getDimension returns pixels, and dividing by density gives dp, which is later
                // turned back into pixels for the radii and the stroke. The stroke default is
                // dpToPx(1f) divided by density.
                val cornerRadiusDp = typedArray.getDimension(R.styleable.GradientBorderView_cornerRadius, 0f) / resources.displayMetrics.density
                lineStrokeWidth = typedArray.getDimension(R.styleable.GradientBorderView_strokeWidthDp, dpToPx(1f)) / resources.displayMetrics.density
                // Each corner attribute overrides cornerRadius for that corner only; a missing one
                // falls back to it.
                val cornerRadiusTopLeftDp = if (typedArray.hasValue(R.styleable.GradientBorderView_cornerRadiusTopLeft))
                    typedArray.getDimension(R.styleable.GradientBorderView_cornerRadiusTopLeft, cornerRadiusDp) / resources.displayMetrics.density
                else
                    cornerRadiusDp
                val cornerRadiusTopRightDp = if (typedArray.hasValue(R.styleable.GradientBorderView_cornerRadiusTopRight))
                    typedArray.getDimension(R.styleable.GradientBorderView_cornerRadiusTopRight, cornerRadiusDp) / resources.displayMetrics.density
                else
                    cornerRadiusDp
                val cornerRadiusBottomRightDp = if (typedArray.hasValue(R.styleable.GradientBorderView_cornerRadiusBottomRight))
                    typedArray.getDimension(R.styleable.GradientBorderView_cornerRadiusBottomRight, cornerRadiusDp) / resources.displayMetrics.density
                else
                    cornerRadiusDp
                val cornerRadiusBottomLeftDp = if (typedArray.hasValue(R.styleable.GradientBorderView_cornerRadiusBottomLeft))
                    typedArray.getDimension(R.styleable.GradientBorderView_cornerRadiusBottomLeft, cornerRadiusDp) / resources.displayMetrics.density
                else
                    cornerRadiusDp

                cornerRadii[0] = dpToPx(cornerRadiusTopLeftDp)
                cornerRadii[1] = dpToPx(cornerRadiusTopLeftDp)

                cornerRadii[2] = dpToPx(cornerRadiusTopRightDp)
                cornerRadii[3] = dpToPx(cornerRadiusTopRightDp)

                cornerRadii[4] = dpToPx(cornerRadiusBottomRightDp)
                cornerRadii[5] = dpToPx(cornerRadiusBottomRightDp)

                cornerRadii[6] = dpToPx(cornerRadiusBottomLeftDp)
                cornerRadii[7] = dpToPx(cornerRadiusBottomLeftDp)
            } finally {
                // In finally, so the attributes are released even if a read throws.
                typedArray.recycle()
            }
        }
    }

    private fun updateStrokeGradient() {
        if (width == 0 || height == 0) return
        val (strokeX0, strokeY0, strokeX1, strokeY1) =
            computePoints(strokeGradientAngle, width.toFloat(), height.toFloat())

        strokeGradient = LinearGradient(
            strokeX0, strokeY0, strokeX1, strokeY1,
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return

        // Draw the border
        paint.apply {
            style = Paint.Style.STROKE
            maskFilter = null
            shader = strokeGradient
            xfermode = this@GradientBorderView.xfermode
            strokeWidth = dpToPx(lineStrokeWidth).toFloat()
        }

        // The stroke rect sits inside the padding, moved in by the full stroke width in pixels.
        // Example: a 100 px wide view with 4 px side padding and a 2 px stroke gives left 6 and
        // right 94.
        val strokeInset = dpToPx(lineStrokeWidth)
        val strokeLeft = (paddingLeft + strokeInset).toFloat()
        val strokeTop = (paddingTop + strokeInset).toFloat()
        val strokeRight = (width - strokeInset - paddingRight).toFloat()
        val strokeBottom = (height - strokeInset - paddingBottom).toFloat()

        strokeRect.set(strokeLeft, strokeTop, strokeRight, strokeBottom)

        strokePath.reset()
        strokePath.addRoundRect(strokeRect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(strokePath, paint)

        if (startFillColor != 0 || endFillColor != 0) {
            // Draw the fill
            paint.apply {
                style = Paint.Style.FILL
                maskFilter = null
                shader = fillGradient
                xfermode = this@GradientBorderView.xfermode
                strokeWidth = 0f
            }

            // The fill is inset a further 0.5 dp so it sits inside the border line. strokeRect is
            // reused as scratch for the fill bounds.
            val fillLeft = (paddingLeft + dpToPx(lineStrokeWidth) + dpToPx(0.5f)).toFloat()
            val fillTop = (paddingTop + dpToPx(lineStrokeWidth) + dpToPx(0.5f)).toFloat()
            val fillRight =
                (width - dpToPx(lineStrokeWidth) - paddingRight - dpToPx(0.5f)).toFloat()
            val fillBottom =
                (height - dpToPx(lineStrokeWidth) - paddingBottom - dpToPx(0.5f)).toFloat()

            strokeRect.set(fillLeft, fillTop, fillRight, fillBottom)

            fillPath.reset()
            fillPath.addRoundRect(strokeRect, cornerRadii, Path.Direction.CW)

            canvas.drawPath(fillPath, paint)
        }
    }

    /**
     * This is the only place the private width and height change. The fill gradient is built even
     * when one side is 0, but updateStrokeGradient skips in that case, and onDraw draws nothing
     * until both sides are positive.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h

        // Trigger gradient recalculations for both stroke and fill
        updateStrokeGradient()

        val (fillX0, fillY0, fillX1, fillY1) = computePoints(fillGradientAngle, width.toFloat(), height.toFloat())

        // Update fillGradient without setting the property again
        fillGradient = LinearGradient(
            fillX0, fillY0,
            fillX1, fillY1,
            startFillColor,
            endFillColor,
            Shader.TileMode.CLAMP,
        )

        invalidate()
    }

    /**
     * Takes dp, like lineStrokeWidth. It only redraws, because neither the size nor the gradients
     * depend on the width.
     */
    fun setStrokeWidth(widthDp: Float) {
        lineStrokeWidth = widthDp
        invalidate()
    }
}
