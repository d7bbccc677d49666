/*
 * Turns taps on a welcome TextView into either a link click or a consent toggle. On ACTION_DOWN it
 * claims the gesture so the matching ACTION_UP is delivered here. On ACTION_UP it maps the touch
 * point through the text layout to a character offset, fires the first ClickableSpan at that
 * offset, or calls toggleConsent when there is none. Non-TextViews, non-Spanned text and views
 * without a layout return false.
 */
package me.selledex.uc.module.welcome

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

internal class WelcomeLinkTouchListener(private val welcomeFragment: WelcomeFragment) :
    View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        val textView = v as? TextView

        val spanned = textView?.text as? Spanned
        if (textView != null && spanned != null) {
            val layout = textView.layout
            if (layout != null)
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Converts view coordinates to layout coordinates, e.g. touch x 120 with
                        // left padding 16 and scroll 0 gives 104.
                        val x = (event.x.toInt() - textView.totalPaddingLeft) + textView.scrollX
                        val y = (event.y.toInt() - textView.totalPaddingTop) + textView.scrollY
                        val line = layout.getLineForVertical(y)
                        val off = layout.getOffsetForHorizontal(line, x.toFloat())
                        val link =
                            spanned.getSpans(off, off, ClickableSpan::class.java)
                        // A tap on plain text, outside any span, toggles consent instead.
                        if (link.isEmpty()) {
                            welcomeFragment.toggleConsent()
                            return true
                        }
                        link[0].onClick(textView)
                        return true
                    }
                    MotionEvent.ACTION_DOWN -> return true
                }
        }
        // Other actions such as ACTION_MOVE fall through here.
        return false
    }
}
