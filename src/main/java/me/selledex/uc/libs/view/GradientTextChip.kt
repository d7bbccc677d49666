/*
 * A Material chip that draws its own gradient fill, gradient border and gradient text in place of
 * the chip's built-in background and stroke. Each public setter stores two colors and, only when
 * either one changed, rebuilds a LinearGradient shader. The fill and border shaders need a
 * measured size, so before the first layout they wait for a one-shot global layout listener and
 * then rebuild themselves. onDraw draws the fill under the normal chip content and the border over
 * it, each only once its shader exists. The text gradient is a span on the current text, so it has
 * to be applied after the text is set.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.chip.Chip

import me.selledex.uc.R
import me.selledex.uc.libs.extension.px

class GradientTextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr) {

    /**
     * Each of these is set once the fill or border shader has been built; until then onDraw skips
     * that layer.
     */
    private var isBackgroundApplied = false
    private var isStrokeApplied = false
    private var isTextApplied = false
    /**
     * These flags make repeated calls before layout register only one pending listener per layer;
     * the fill and the border each have their own flag.
     */
    private var isAwaitingLayout = false
    private var isAwaitingStrokeLayout = false

    private var textStartColor = Color.WHITE
    private var textEndColor = Color.WHITE

    /**
     * These are the border colors until setStrokeGradientColors is called, but the border is not
     * drawn before that call, because only applyStrokeGradient sets isStrokeApplied.
     */
    private var strokeStartColor = Color.parseColor("#3DA6FF")
    private var strokeEndColor = Color.parseColor("#423EF8")

    private var backgroundStartColor = Color.WHITE
    private var backgroundEndColor = Color.WHITE

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is one density-independent pixel converted to pixels, for example 3 px at a
        // density of 3.0.
        strokeWidth = 1 * resources.displayMetrics.density
    }

    private val rect = RectF()

    /**
     * The built-in stroke, ripple and background tint are cleared so that only the layers drawn in
     * onDraw show. The chip stays checkable but has no check icon and is not clickable.
     */
    init {
        chipStrokeWidth = 0f
        chipStrokeColor = ContextCompat.getColorStateList(context, R.color.transparent)
        rippleColor = ContextCompat.getColorStateList(context, R.color.transparent)
        backgroundTintList = null
        isClickable = false

        isCheckable = true
        isCheckedIconVisible = false
    }

    /**
     * Sets the title and a compact size: a 24 dp minimum height replaces the enlarged touch
     * target. All chip paddings are zeroed, so only the 14 dp horizontal view padding spaces the
     * text.
     */
    fun applyDefaultSettings(title: String?) {
        text = title

        // Set min touch target size
        setEnsureMinTouchTargetSize(false)
        minHeight = 24.px

        // Set chip paddings
        chipStartPadding = 0f
        chipEndPadding = 0f
        textStartPadding = 0f
        textEndPadding = 0f

        setPadding(
            14.px,
            0.px,
            14.px,
            0.px
        )
    }

    /**
     * The first call builds the text shader; later ones rebuild it only when a color changes.
     */
    fun setTextGradientColors(startColor: Int, endColor: Int) {
        if (!isTextApplied || textStartColor != startColor || textEndColor != endColor) {
            textStartColor = startColor
            textEndColor = endColor
            applyTextGradient()
        }
    }

    fun setStrokeGradientColors(startColor: Int, endColor: Int) {
        if (!isStrokeApplied || strokeStartColor != startColor || strokeEndColor != endColor) {
            strokeStartColor = startColor
            strokeEndColor = endColor
            applyStrokeGradient()
        }
    }

    fun setCheckedBackgroundGradient(startColor: Int, endColor: Int) {
        if (!isBackgroundApplied || backgroundStartColor != startColor || backgroundEndColor != endColor) {
            backgroundStartColor = startColor
            backgroundEndColor = endColor
            applyCheckedBackgroundGradient()
        }
    }

    /**
     * Builds a diagonal fill shader running from the top-left corner to the bottom-right corner.
     * Before the view has a size, it waits for the next global layout instead, removes that
     * listener so it runs once, and then calls itself again with the measured size.
     */
    private fun applyCheckedBackgroundGradient() {
        if (width <= 0 || height <= 0) {
            if (!isAwaitingLayout) {
                isAwaitingLayout = true
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isAwaitingLayout = false
                        applyCheckedBackgroundGradient()
                    }
                })
            }
            return
        }

        val gradient = LinearGradient(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            backgroundStartColor,
            backgroundEndColor,
            Shader.TileMode.CLAMP
        )
        backgroundPaint.shader = gradient
        isBackgroundApplied = true
        invalidate()
    }

    /**
     * Measures the text with the view's paint and centers the shader over it. For a 200 px view
     * with 14 px padding on each side and 100 px of text, the content width is 172 and startX is
     * 36, so the gradient spans x 36 to 136. If the text is wider than the content, or the width
     * is still zero and the content width comes out negative, startX is 0.
     */
    private fun applyTextGradient() {
        val chipText = text ?: return
        val paint = paint
        val textWidth = paint.measureText(chipText.toString())
        val chipContentWidth = width.toFloat() - paddingLeft - paddingRight

        val startX = if (chipContentWidth > textWidth) {
            (chipContentWidth - textWidth) / 2
        } else {
            0f
        }

        // Text containing LGBT gets the four rainbow color resources instead of the two stored
        // colors; because the positions are null, LinearGradient spaces those colors evenly.
        val colors = if (chipText.contains("LGBT")) {
            intArrayOf(
                ContextCompat.getColor(context, R.color.rainbow_1),
                ContextCompat.getColor(context, R.color.rainbow_2),
                ContextCompat.getColor(context, R.color.rainbow_3),
                ContextCompat.getColor(context, R.color.rainbow_4),
            )
        } else {
            intArrayOf(textStartColor, textEndColor)
        }

        val gradient = LinearGradient(
            startX, 0f,
            startX + textWidth, 0f,
            colors,
            null, Shader.TileMode.CLAMP
        )
        // The span sets the shader on the TextPaint every time the text is drawn, so every
        // character is painted with the gradient.
        val shaderSpan = object : CharacterStyle() {
            override fun updateDrawState(tp: TextPaint) {
                tp.shader = gradient
            }
        }
        val spannableText = SpannableString(chipText)
        spannableText.setSpan(shaderSpan, 0, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Calls super.setText with the SPANNABLE buffer type so that the span is kept on the text.
        super.setText(spannableText, TextView.BufferType.SPANNABLE)
        isTextApplied = true
        invalidate()
    }

    private fun applyStrokeGradient() {
        if (width <= 0 || height <= 0) {
            if (!isAwaitingStrokeLayout) {
                isAwaitingStrokeLayout = true
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isAwaitingStrokeLayout = false
                        applyStrokeGradient()
                    }
                })
            }
            return
        }

        // The border gradient runs horizontally across the full width, from the start color on the
        // left to the end color on the right.
        val gradient = LinearGradient(
            0f, 0f,
            width.toFloat(),
            0f,
            strokeStartColor,
            strokeEndColor,
            Shader.TileMode.CLAMP
        )
        strokePaint.shader = gradient
        isStrokeApplied = true
        invalidate()
    }

    /**
     * The order is fill, then the normal chip content, then the border, so the text sits above the
     * fill and the border sits above both. The border rectangle is inset by half the stroke width
     * because a stroke is centered on its path; a 3 px stroke is inset 1.5 px so the whole line
     * stays inside the view.
     */
    override fun onDraw(canvas: Canvas) {
        if (isBackgroundApplied) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, chipCornerRadius, chipCornerRadius, backgroundPaint)
        }

        super.onDraw(canvas)

        if (isStrokeApplied) {
            val offset = strokePaint.strokeWidth / 2
            rect.set(offset, offset, width - offset, height - offset)
            canvas.drawRoundRect(rect, chipCornerRadius, chipCornerRadius, strokePaint)
        }
    }
}
