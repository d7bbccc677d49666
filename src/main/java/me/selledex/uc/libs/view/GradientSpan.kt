/*
 * Span that paints the text it covers with the given LinearGradient, whose coordinates are fixed
 * when the gradient is created.
 */
package me.selledex.uc.libs.view

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

class GradientSpan(private val gradient: LinearGradient) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.shader = gradient
    }
}
