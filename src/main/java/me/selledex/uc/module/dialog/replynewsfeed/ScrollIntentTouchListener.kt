/*
 * Records where a touch begins, and on each move lets the parent intercept only when horizontal
 * travel is at least as large as vertical travel. Down, up and cancel always give interception
 * back to the parent. It always returns false, so the view's own touch handling, such as scrolling
 * and clicks, still runs.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * The refs keep the down point between calls; the carousel binder gives each bound item its own
 * fresh pair.
 */
class ScrollIntentTouchListener(
    private val startXRef: Ref.FloatRef,
    private val startYRef: Ref.FloatRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startXRef.element = event.x
                startYRef.element = event.y
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the parent from intercepting while the drag is mostly vertical
                val deltaX = abs(event.x - startXRef.element)
                val deltaY = abs(event.y - startYRef.element)
                // Example: a down at (0,0) and a move to (10,30) gives deltaY 30 over deltaX 10,
                // so the parent is blocked; at (30,10), or at a tie, the parent may intercept.
                if (deltaY > deltaX) {
                    view.parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        return false
    }
}
