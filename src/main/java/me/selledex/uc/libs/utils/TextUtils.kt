/*
 * Gives a TextView a fixed text size clamped to a range. It first configures AndroidX uniform
 * auto-size in dp, then reads the size and switches auto-size off.
 */
package me.selledex.uc.libs.utils

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

class TextUtils {

    companion object {

        fun setAutoResize(textView: TextView, maxSize: Int = MAX_TEXT_SIZE, minSize: Int = MIN_TEXT_SIZE) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minSize,
                maxSize,
                SIZE_STEP,
                TypedValue.COMPLEX_UNIT_DIP
            )

            // Read while auto-size is still enabled.
            var originSize = textView.textSize / textView.resources.displayMetrics.density

            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)

            // Requires layoutParams to be set already, otherwise these assignments throw.
            textView.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            textView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT

            // Clamps the size into minSize..maxSize, so with the defaults 24 becomes 20 and 12
            // becomes 16.
            originSize = if (originSize > maxSize) maxSize.toFloat() else originSize
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (originSize < minSize) minSize.toFloat() else originSize)
        }

        const val SIZE_STEP = 2
        const val MIN_TEXT_SIZE = 16
        const val MAX_TEXT_SIZE = 20
    }

}
