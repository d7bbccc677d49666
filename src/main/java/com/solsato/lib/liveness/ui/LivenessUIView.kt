/*
 * Draws a face-shaped cutout over its children. It paints the whole view white, then XORs an
 * opaque black rectangle to make a transparent hole where the face is. Callers pass in a
 * normalized face rectangle, a liveness step and a UI stage. The rectangle is scaled to view
 * pixels and also sizes two Lottie scanning animations. The stage picks which animation is
 * visible, and each draw tints the visible one's "circle line" layers by step.
 */
package com.solsato.lib.liveness.ui

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

class LivenessUIView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var faceRect: RectF? = null
    /**
     * Starts at RESULT, so an IDLE request is ignored until another stage has been set.
     */
    private var uiStage: LivenessUiState = ResultUiState.INSTANCE
    private var uiStatus: LivenessStep = CaptureStep.INSTANCE

    private val faceDrawRect = RectF()

    private val scanning2LargeAnim by lazy { findViewById<LottieAnimationView>(R.id.animation_scanning_2_large)!! }
    private val scanning2SmallAnim by lazy { findViewById<LottieAnimationView>(R.id.animation_scanning_2_small)!! }

    init {
        View.inflate(context, R.layout.item_liveness, this)

        // ViewGroups skip onDraw by default, and without this call the overlay would never be
        // painted.
        setWillNotDraw(false)
        // The software layer gives this view its own bitmap, so the XOR blends only with the white
        // drawn here.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    public override fun onDraw(canvas: Canvas) {
        drawFaceRect(canvas)
    }

    fun setFaceNormalizedRect(rect: RectF?) {
        // Store the normalized rectangle
        faceRect = rect
        // A null rectangle is stored, but the last faceDrawRect stays and no redraw is requested.
        if (rect == null) return

        // Draw the face according to its normalized rectangle
        updateFaceDrawRect(rect)
        invalidate()
    }

    fun setUIStatus(status: LivenessStep) {
        uiStatus = status
        invalidate()
    }

    fun updateUiStage(stage: LivenessUiState) {
        // A repeated stage returns here, so the running animation is not restarted.
        if (stage == uiStage) return

        // Check if the current state is Error and the incoming stage is Scanning
        if (uiStage == ErrorUiState.INSTANCE && stage == ScanUiState.INSTANCE) return

        // Check if the current state is Result and the incoming stage is Idle
        if (uiStage == ResultUiState.INSTANCE && stage == IdleUiState.INSTANCE) return

        uiStage = stage
        // ERROR and RESULT only record the stage and leave the animations as they are.
        if (stage == IdleUiState.INSTANCE) {
            playAnimation(scanning2LargeAnim, scanning2SmallAnim)
        } else if (stage == ScanUiState.INSTANCE) {
            playAnimation(scanning2SmallAnim, scanning2LargeAnim)
        }
    }

    private fun drawFaceRect(canvas: Canvas) {
        val width = width
        val height = height

        val paint = Paint()

        // 1. Background: The entire view is white
        paint.apply {
            color = Color.WHITE
            alpha = 255
        }

        canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            paint
        )

        // 2. Draw the black rectangle: "Smudging" the white color to create a frame fitting the black rectangle
        paint.apply {
            // Opaque black XOR opaque white gives zero alpha, so the face area becomes
            // transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
            color = Color.BLACK
            alpha = 255
            style = Paint.Style.FILL
        }

        drawFaceSquare(canvas, paint)

        // Draw indicators around: scanning, error, success
        val strokeColorRes = when (uiStatus) {
            StartStep.INSTANCE -> me.selledex.uc.R.color.authme_brand_error

            FinishStep.INSTANCE -> me.selledex.uc.R.color.authme_scanner_color
            else -> android.R.color.transparent
        }
        // Tinting happens during drawing, so a setUIStatus change shows on the next draw, on
        // whichever animation is visible.
        updateMaskFrameColor(
            if (scanning2LargeAnim.visibility == VISIBLE) scanning2LargeAnim else scanning2SmallAnim,
            ContextCompat.getColor(context, strokeColorRes)
        )
    }

    private fun drawFaceSquare(canvas: Canvas, paint: Paint) {
        // Works on a copy so faceDrawRect keeps its scaled value; for example, 100..300 becomes
        // 110..290.
        val drawRect = RectF(faceDrawRect)
        val space = 10f
        drawRect.left += space
        drawRect.top += space
        drawRect.right -= space
        drawRect.bottom -= space

        canvas.drawRect(drawRect, paint)
    }

    /**
     * Shows one animation, removes the other from layout with GONE, and plays only the shown one.
     */
    private fun playAnimation(view: LottieAnimationView, inVisibleView: LottieAnimationView) {
        view.visibility = VISIBLE
        inVisibleView.visibility = GONE
        view.playAnimation()
    }

    private fun updateFaceDrawRect(rect: RectF) {
        // Before layout both sizes are 0, which gives an all-zero rectangle.
        val previewWidth = width
        val previewHeight = height

        // Convert normalized rectangle to view coordinates
        faceDrawRect.apply {
            // For example, a left of 0.25 in an 800-pixel-wide view gives 200.
            left = (rect.left * previewWidth)
            top = (rect.top * previewHeight)
            right = (rect.right * previewWidth)
            bottom = (rect.bottom * previewHeight)
        }

        // Change the size of the animation follow face
        (context as Activity).runOnUiThread {
            scanning2LargeAnim.apply {
                layoutParams = layoutParams.apply {
                    this.width = faceDrawRect.width().toInt()
                    this.height = faceDrawRect.height().toInt()
                }
            }
            scanning2SmallAnim.apply {
                layoutParams = layoutParams.apply {
                    this.width = faceDrawRect.width().toInt()
                    this.height = faceDrawRect.height().toInt()
                }
            }
        }
    }

    private fun updateMaskFrameColor(view: LottieAnimationView, colorRes: Int) {
        // A new callback is added on every draw. The wildcards match "circle line" at any depth,
        // and SRC_ATOP tints only that layer's own pixels.
        view.addValueCallback(
            KeyPath("**", "circle line", "**"),
            LottieProperty.COLOR_FILTER
        ) { PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP) }
    }
}
