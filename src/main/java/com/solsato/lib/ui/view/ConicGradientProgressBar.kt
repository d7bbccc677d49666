package com.solsato.lib.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Custom circular progress bar with conic (sweep) gradient effect
 * Features:
 * - Conic gradient from solid color to transparent
 * - Rounded stroke caps
 * - Animated rotation effect
 */
class ConicGradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    // Paint for drawing
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    
    // Circle bounds
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    
    // Stroke width for the progress circle
    private val strokeWidth = 25f
    
    // Conic gradient colors
    private val defaultColor = "#00C1B6"
    private var solidColor = Color.parseColor(defaultColor)
    /**
     * Prefixing "00" sets alpha to zero: "#00C1B6" becomes "#0000C1B6". The gradient fades from
     * the solid colour to a fully clear copy of the same hue.
     */
    private var transparentColor = Color.parseColor("#00" + defaultColor.substring(1))
    
    // Rotation animator
    private var rotationAnimator: ObjectAnimator? = null
    init {
        // Configure paint for rounded stroke
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = this.strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
        
        // Rotation starts in onAttachedToWindow
    }
    
    /**
     * No-op; progress is not tracked
     */
    fun setProgress(progress: Float) {
    }
    
    /**
     * No-op; progress is not tracked
     * @param targetProgress Ignored
     * @param duration Ignored
     */
    fun animateToProgress(targetProgress: Float, duration: Long = 1000L) {
    }
    
    
    /**
     * Always returns 0
     */
    fun getProgress(): Float {
    return 0f
    }
    
    
    
    
    /**
     * Setup conic gradient shader
     */
    private fun setupGradient() {
        // Before the first size callback there is no centre, so no shader is built. onSizeChanged
        // builds it later.
        if (radius <= 0f) return
        
        val colors = intArrayOf(solidColor, transparentColor)
        val positions = floatArrayOf(0f, 1f)
        
        val sweepGradient = SweepGradient(
            centerX, 
            centerY,
            colors,
            positions
        )
        
        // Rotate gradient by 90 degrees around the center
        val matrix = Matrix()
        // SweepGradient starts at 3 o'clock. Rotating 90° moves the solid end to 6 o'clock.
        matrix.postRotate(90f, centerX, centerY)
        sweepGradient.setLocalMatrix(matrix)
        
        paint.shader = sweepGradient
    }
    
    /**
     * Start rotation effect (infinite full circle)
     */
    private fun startRotation() {
        // Cancels any running animator first so repeated starts never stack two rotations.
        stopRotation()
        // This animates the view's own rotation around its pivot, by default the centre. One turn
        // takes 1200 ms at constant speed.
        rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1200L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
    
    /**
     * Stop rotation effect
     */
    private fun stopRotation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
    }
    
    /**
     * Start animation when view is attached to window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRotation()
    }
    
    /**
     * Stop animation when view is detached from window
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }
    
    /**
     * Draw the full gradient circle
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        if (radius <= 0f) return
        
        // Draw full circle - no rotation, let property animation handle it
        canvas.drawArc(
            RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
            ),
            0f,  // Start angle
            360f,  // Full circle sweep
            false,
            paint
        )
    }
    
    /**
     * Calculate dimensions when size changes
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        
        // Calculate radius to fit the view
        val maxRadius = minOf(w, h) / 2f
        // The stroke is 25 px and is not density-scaled. In a 200×100 view, maxRadius is 50 and
        // radius is 25. Views 50 px or smaller get radius ≤ 0 and draw nothing.
        radius = maxRadius - strokeWidth
        
        // Initialize gradient
        setupGradient()
    }
    
    /**
     * Set the progress bar color with hex code
     */
    fun setProgressColor(colorHex: String) {
        val hex = if (colorHex.startsWith("#")) colorHex else "#$colorHex"
        solidColor = Color.parseColor(hex)
        // An 8-digit "#AARRGGBB" input becomes a 10-digit string here, and parseColor throws
        // IllegalArgumentException.
        transparentColor = Color.parseColor("#00" + hex.removePrefix("#"))
        // Before the view is sized, only the colours are stored. onSizeChanged applies them.
        if (radius > 0f) {
            setupGradient()
            invalidate()
        }
    }
    
    /**
     * Start spin animation
     */
    fun startSpinAnimation() {
        startRotation()
    }
    
    /**
     * Stop spin animation
     */
    fun stopSpinAnimation() {
        stopRotation()
    }
}
