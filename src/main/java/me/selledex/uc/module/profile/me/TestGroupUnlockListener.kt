/*
 * Shows the test group card after seven quick taps. Tap time and count are kept on the fragment
 * between touch events.
 */
package me.selledex.uc.module.profile.me

import android.view.MotionEvent
import android.view.View
import me.selledex.uc.databinding.LayoutProfileBinding

class TestGroupUnlockListener(private val fragment: MeProfileFragment, private val binding: LayoutProfileBinding) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val currentTime: Long = System.currentTimeMillis()
            // Only ACTION_UP counts. lastTapTime is set only when a run starts, so all seven taps
            // must land within 1000 ms of the first one.
            if (fragment.lastTapTime != 0L && currentTime - fragment.lastTapTime <= 1000) {
                fragment.tapCount++
            } else {
                fragment.lastTapTime = currentTime
                fragment.tapCount = 1
                return true
            }

            if (fragment.tapCount == 7) {
                binding.testGroupCardView.visibility = View.VISIBLE
                // Removing the listener means the card is revealed only once.
                binding.avatarImageView.setOnTouchListener(null)
            }
        }
        return true
    }
}
