/*
 * Emoji text view that sizes its width to the text itself, capped at 240 dp, so wrapped text
 * leaves no empty space on the right.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import androidx.emoji.widget.EmojiTextView
import kotlin.math.ceil
import kotlin.math.roundToInt

class WrapWidthTextView(context: Context, attrs: AttributeSet?)
    : EmojiTextView(context, attrs, 0) {

    private val maxWidthPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        240f,
        resources.displayMetrics
    ).roundToInt()

    /**
     * Height follows the incoming spec. For non-empty text, width is forced EXACTLY to the
     * computed value rather than taken from widthMeasureSpec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val txt = text?.toString() ?: ""
        if (txt.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var w = paint.measureText(txt)
        if (w <= maxWidthPx) {
            // The text fits on one line: a measured 100.3 px becomes 101 px of content plus the
            // compound padding, and coerceAtLeast turns a 0 width into 1.
            val px = (ceil(w).toInt() + compoundPaddingLeft + compoundPaddingRight).coerceAtLeast(1)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
            return
        }

        // The text is too wide, so it is wrapped at maxWidthPx and the widest resulting line sets
        // the width, which can be narrower than 240 dp after word breaks.
        val layout = StaticLayout.Builder.obtain(
            txt, 0, txt.length, paint, maxWidthPx
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL).build()

        var targetWidth = 0f
        for (i in 0 until layout.lineCount) {
            val lineW = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                layout.getLineMax(i)
            } else {
                // Below Android 10, each line is measured up to its visible end, which excludes
                // trailing spaces.
                val start = layout.getLineStart(i)
                val end = layout.getLineVisibleEnd(i)
                paint.measureText(txt, start, end)
            }
            if (lineW > targetWidth) targetWidth = lineW
        }

        val px = ceil(targetWidth).toInt().coerceAtLeast(1)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

}
