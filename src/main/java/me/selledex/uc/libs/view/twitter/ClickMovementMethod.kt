/*
 * Dispatches taps on ClickableSpan ranges of a TextView it is attached to as a touch listener. The
 * touch point is mapped into the text layout to find a character offset, and the spans at that
 * offset are looked up. The first span is clicked when the finger lifts inside the line's drawn
 * width.
 */
package me.selledex.uc.libs.view.twitter

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class ClickMovementMethod : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        val widget = v as TextView
        val text = widget.text
        val stext = Spannable.Factory.getInstance().newSpannable(text)

        var action = event.action

        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts the view-relative point to layout coordinates. For example, x=50 with 16 of
            // left padding and scrollX 0 gives 34.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = stext.getSpans(off, off, ClickableSpan::class.java)

            // Consuming ACTION_DOWN over a link is what keeps the following ACTION_UP coming to
            // this listener.
            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {

                    val maxHorizontal = layout.getLineRight(line)

                    // Taps to the right of a line's last character still map to that line's last
                    // offset, so this guard stops them firing a span there.
                    if (x <= maxHorizontal)
                        link[0].onClick(widget)
                }
                return true
            }
        }

        return false
    }

    companion object {
        fun newInstance() = ClickMovementMethod()
    }
}
