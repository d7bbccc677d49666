/*
 * Spawns a short burst of tinted copies of an icon inside a container, each flying along a random
 * arc while fading out. Each copy then hides the source icon. Each pass of `run` suspends for
 * about a second.
 */
package me.selledex.uc.libs.utils

import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import me.selledex.uc.module.mutuallike.MutualLikeActivity
import kotlin.random.Random

class AnimationFountainRunner(private val container: FrameLayout, private val iconView: AppCompatImageView, private val items: ArrayList<Int>, private val random: Random, private val activity: MutualLikeActivity) {
    suspend fun run() {
        // Ten copies are spawned, 100 ms apart, so the whole burst spans roughly one second.
        for (i in 1..10) {
            // Picks a random color resource from `items` as the tint. An empty list makes
            // `nextInt(0, 0)` throw.
            val tint = ContextCompat.getColorStateList(activity, items[random.nextInt(0, items.size)])
            val icon = ImageView(activity)
            icon.layoutParams = iconView.layoutParams
            icon.setImageDrawable(iconView.drawable)
            icon.imageTintList = tint
            container.addView(icon)

            // The arc radius y falls in 1000..4999. Its parity chooses the direction: y=2000 gives
            // an oval spanning x 0..4000 starting at its left point (0,0); y=2001 gives one ending
            // at x=0, starting at its right point.
            val y = Random.nextInt(1000, 5000)

            val path = Path()

            // Even y sweeps +25° clockwise from 180°, so the icon rises to the right. Odd y sweeps
            // -25° from 0°, so it rises to the left.
            if (y % 2 == 0) {
                path.arcTo(RectF(0f, 0 - y.toFloat(), y * 2 + 0f, y.toFloat() + 0f), 180f, 25f)
            } else {
                path.arcTo(RectF(0f - y * 2, 0 - y.toFloat(), 0f, y.toFloat() + 0f), 0f, -25f)
            }

            // Drives the absolute X and Y properties from the path's coordinates, so every copy
            // starts at the container origin.
            val anim = ObjectAnimator.ofFloat(icon, View.X, View.Y, path)
            anim.duration = 1_000
            anim.start()

            // The fade runs alongside the 1-second path animation. The listener receives the
            // container and this copy.
            icon.animate().alpha(0f).setDuration(1_000).setListener(RemoveViewOnAnimationEnd(container, icon))

            // This delay is a suspension point, so cancelling the coroutine stops further
            // spawning.
            delay(100)
        }

        iconView.visibility = View.GONE
    }
}
