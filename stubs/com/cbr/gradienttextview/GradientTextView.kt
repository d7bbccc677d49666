// Stand-in for gradienttextview (com.cbr.gradienttextview, not served): text painted with a left-to-right
// gradient from the text color to the link color (android:textColor, android:textColorLink).
package com.cbr.gradienttextview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, currentTextColor, linkTextColors?.defaultColor ?: currentTextColor, Shader.TileMode.CLAMP)
    }
}
