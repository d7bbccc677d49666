/*
 * Dismisses the image-mode fragment on a downward drag, keeping the touch-down y in the view's tag
 * between events.
 */
package me.selledex.uc.module.newsfeedpage.imagemode

import android.view.MotionEvent
import android.view.View

class ImageModeTouchListener(private val imageModeFragment: ImageModeFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.tag = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val down = view.tag as Float
                // For example, with the finger down at y 200, any move past 250 dismisses.
                if (event.y > down + 50) {
                    imageModeFragment.dismiss()
                }
            }
        }
        // Returning true for every event keeps ACTION_MOVE events arriving after ACTION_DOWN.
        return true
    }
}
