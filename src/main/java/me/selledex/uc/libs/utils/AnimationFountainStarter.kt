/*
 * Runs the fountain animation each time the activity reaches RESUMED. It suspends the caller until
 * the lifecycle is destroyed.
 */
package me.selledex.uc.libs.utils

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.module.mutuallike.MutualLikeActivity
import kotlin.random.Random

class AnimationFountainStarter(private val container: FrameLayout, private val iconView: AppCompatImageView, private val items: ArrayList<Int>, private val random: Random, private val activity: MutualLikeActivity) {
    suspend fun start() {
        // When the activity drops below RESUMED, the running burst is cancelled at its next delay.
        // Every resume starts a fresh burst from the first copy.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            AnimationFountainRunner(container, iconView, items, random, activity).run()
        }
    }
}
