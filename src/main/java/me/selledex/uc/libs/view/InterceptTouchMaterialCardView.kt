/*
 * A card that reports long presses anywhere on its area, even over child views that would take the
 * touch, while children still receive the events. A press starts a 500 ms timer on the main
 * looper. When the timer fires, the listener's onLongPress runs, and the following up or cancel
 * event calls onLongPressRelease and is claimed by the card. A release before the timer fires
 * cancels it.
 */
package me.selledex.uc.libs.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.card.MaterialCardView

class InterceptTouchMaterialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    var longPressListener: OnLongPressListener? = null
    private var isLongPressed = false
    /**
     * Set while the card itself holds a press that no child took.
     */
    private var isOwnPress = false
    private val longPressTimeout = 500L
    private val handler = Handler(Looper.getMainLooper())

    private val longClickRunnable = Runnable {
        isLongPressed = true
        onLongPress()
    }

    /**
     * Returns false for every event except the up or cancel that ends a long press. Returning true
     * there makes the parent take over the gesture, so children get a cancel instead of a click.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isLongPressed = false
                    isOwnPress = false
                    handler.postDelayed(longClickRunnable, longPressTimeout)
                    // Do not intercept the touch event
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (isLongPressed) {
                        onLongPressRelease()
                        isLongPressed = false
                        return true // Intercept the touch event
                    } else {
                        handler.removeCallbacks(longClickRunnable)
                    }
                }
            }
        }

        return false
    }

    /**
     * After interception, the final up or cancel of a long press arrives here and triggers the
     * release callback once before the flag resets.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isLongPressed) {
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                onLongPressRelease()
                isLongPressed = false
                return true
            }
        } else if (event?.action == MotionEvent.ACTION_DOWN && longPressListener != null) {
            // A press that no child took stays with the card, so that its up or cancel comes here
            // too; a drag is taken by the parent, which sends cancel.
            isOwnPress = true
            super.onTouchEvent(event)
            return true
        } else if (event?.action != MotionEvent.ACTION_MOVE || !isOwnPress) {
            // Any other event that reaches the card itself while no long press is active clears the
            // pending timer, the moves that NewsFeedView forwards from a scrolling child included.
            // The handler belongs to this view, so the long-press runnable is the only callback it
            // holds.
            handler.removeCallbacksAndMessages(null)
        }

        return super.onTouchEvent(event)
    }

    private fun onLongPress() {
        longPressListener?.onLongPress()
    }

    private fun onLongPressRelease() {
        longPressListener?.onLongPressRelease()
    }

    interface OnLongPressListener {
        fun onLongPress()
        fun onLongPressRelease()
    }
}
