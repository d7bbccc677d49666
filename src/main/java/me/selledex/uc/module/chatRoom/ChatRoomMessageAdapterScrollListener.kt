/*
 * Turns a BlurView's blur on or off while the message list scrolls. The blur stays on only while
 * the view lies strictly between the adapter's disableBlurTop and disableBlurBottom window
 * coordinates.
 */
package me.selledex.uc.module.chatRoom

import android.view.ViewTreeObserver

import eightbitlab.com.blurview.BlurView

class ChatRoomMessageAdapterScrollListener(
    private val view: BlurView,
    private val adapter: MessageAdapter
) : ViewTreeObserver.OnScrollChangedListener {
    var isBlurred = true

    override fun onScrollChanged() {
        // Deferred with post so that the position is read after the scroll has been applied.
        view.post {
            view.run {
                var location = intArrayOf(0, 0)
                view.getLocationInWindow(location)
                // Example: with top 100 and bottom 1000, a 300px view at y 200 ends at 500, so it
                // is blurred; at y 800 it ends at 1100, so it is not.
                val isBlurred = location[1] > adapter.disableBlurTop &&
                        (location[1] + height < adapter.disableBlurBottom)

                // Only a change of state calls setBlurEnabled and invalidate.
                if (this@ChatRoomMessageAdapterScrollListener.isBlurred != isBlurred) {
                    this@ChatRoomMessageAdapterScrollListener.isBlurred = isBlurred
                    setBlurEnabled(isBlurred)
                    invalidate()
                }
            }
        }
    }
}
