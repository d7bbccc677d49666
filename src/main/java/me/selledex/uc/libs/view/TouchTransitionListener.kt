/*
 * Press feedback for a news-feed card. A long press calls animateControlsFade with true, runs the
 * transition forward over 300 ms and, for resize-fill cards, calls the player. Cancelling logs
 * "newsfeed_long_clicked" with the via source, then undoes each step and pauses the player.
 */
package me.selledex.uc.libs.view

import android.graphics.drawable.TransitionDrawable
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.module.userProfile.UserProfileActivity

class TouchTransitionListener(
    private val via: UserProfileActivity.Via, private val host: NewsFeedCardHolder,
    private val transition: TransitionDrawable
) : InterceptTouchMaterialCardView.LongPressListener {
    override fun onLongPress() {
        NewsFeedCardHolder.animateControlsFade(host, true)
        transition.startTransition(300)
        if (host.isResizeFill) host.player?.a()
    }

    override fun onPressCanceled() {
        val params = Analytics.Tracker()
        params.putEventParam(via.via, "via")
        params.trackEvent(host.context, "newsfeed_long_clicked")

        NewsFeedCardHolder.animateControlsFade(host, false)
        transition.reverseTransition(300)
        if (host.isResizeFill) host.player?.pause()
    }
}
