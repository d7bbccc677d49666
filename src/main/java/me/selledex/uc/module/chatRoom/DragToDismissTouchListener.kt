/*
 * Lets the user drag a view leftward to dismiss it: a press stores the finger's raw x and the
 * view's translation in rawX and translateX, moves shift the view by the finger's distance from
 * that start, and release either hides it through the activity or animates it back.
 */
package me.selledex.uc.module.chatRoom

import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

class DragToDismissTouchListener(
    private val rawX: kotlin.jvm.internal.g0,
    private val translateX: kotlin.jvm.internal.g0,
    private val activity: ChatRoomActivity,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                rawX.a = event.rawX
                translateX.a = v.translationX
                // Cancelling here stops a running snap-back from fighting the new drag.
                v.animate().cancel()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - rawX.a
                // Clamped to the range from minus the width up to 0, so the view moves only left;
                // width 400 allows -400 to 0.
                val newTranslateX = (translateX.a + dx).coerceIn(-v.width.toFloat(), 0f)
                v.translationX = newTranslateX
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A drag past 30% of the width dismisses: with width 400, a translation below -120
                // hides the view, otherwise it returns to 0 over 200 ms.
                if (v.translationX < -v.width * 0.3f) {
                    v.animate().cancel()
                    activity.animateViewVisibility(false)
                    return true
                } else {
                    v.animate()
                        .translationX(0f)
                        .setDuration(200)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
                return true
            }

            else -> return false
        }
    }
}
