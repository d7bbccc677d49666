/*
 * Touch handler for a horizontally scrolling child inside a news-feed card. On down it records x
 * and stops the card from intercepting. It hands the gesture back to the card once the finger
 * moves more than 100 px horizontally, or on lift or cancel.
 */
package me.selledex.uc.libs.view

import android.view.MotionEvent
import android.view.View
import me.selledex.uc.databinding.LayoutNewsFeedCardBinding
import kotlin.jvm.internal.Ref

class ScrollTouchListener(private val startX: Ref.FloatRef, private val binding: LayoutNewsFeedCardBinding) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                binding.newsFeedCardView.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                // Every move also blocks the view's direct parent from intercepting.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (kotlin.math.abs(event.x - startX.element) > 100) {
                    binding.newsFeedCardView.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.newsFeedCardView.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the view itself still handle the events.
        return false
    }
}
