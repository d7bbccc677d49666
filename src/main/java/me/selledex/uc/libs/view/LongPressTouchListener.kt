/*
 * Touch handler for a news-feed card that tells a long press apart from drags. ACTION_DOWN arms
 * the longPressed flag, records the down position and posts pendingRunnable for 500 ms later. Any
 * movement clears the flag, and ACTION_UP or ACTION_CANCEL removes the posted callback. The flag
 * and down position are refs shared with whoever created the listener.
 */
package me.selledex.uc.libs.view

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.applovin.impl.oe
import kotlin.jvm.internal.Ref

class LongPressTouchListener(
    private val longPressed: Ref.BooleanRef,
    private val downX: Ref.FloatRef,
    private val downY: Ref.FloatRef,
    private val handler: Handler,
    private val pendingRunnable: oe,
    private val card: InterceptTouchMaterialCardView,
    private val host: NewsFeedCardHolder,
    private val onLongPress: UserProfileTextInvoker
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                longPressed.element = true
                downX.element = event.x
                downY.element = event.y

                handler.postDelayed(pendingRunnable, 500)
                // Stops the parent from taking the gesture until the move logic decides otherwise.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(event.x - downX.element)
                val dy = kotlin.math.abs(event.y - downY.element)
                // Any movement at all, even a fraction of a pixel, cancels the long press.
                if (dx > 0f || dy > 0f) {
                    longPressed.element = false
                }
                // A mostly vertical drag of more than 100 px (dx 30, dy 150) goes to the card. A
                // small horizontal drift on an expanded card keeps the parent blocked. Otherwise,
                // for example dx 150, the parent may intercept.
                if (dy > dx && dy > 100f) {
                    card.onTouchEvent(event)
                    return false
                } else if (dx <= 100f && host.expanded) {
                    return false
                } else {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(pendingRunnable)

                // onLongPress runs on release only if the finger never moved and the holder has a
                // pending avatar. The 500 ms delay is not checked here.
                if (longPressed.element && host.hasPendingAvatar) {
                    onLongPress()
                }
                v.parent.requestDisallowInterceptTouchEvent(false)
                card.onTouchEvent(event)

                return false
            }

            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(pendingRunnable)
                longPressed.element = false
                v.parent.requestDisallowInterceptTouchEvent(false)
                card.onTouchEvent(event)
                return false
            }
        }

        // Every path returns false, which leaves the view free to run its own touch handling.
        return false
    }
}
